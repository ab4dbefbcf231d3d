/*
 * Builds the home feed, where each row is a titled nested list: meditation rows hold a horizontal
 * MeditationAdapter and quiz rows hold a vertical QuizAdapter. getItemViewType and
 * onBindViewHolder share one position mapping built on pairs, so the type chosen for a position
 * matches the list index bound into it. Meditation rows also show a native ad cached under the
 * meditation index; when none is cached, one is loaded and stored, and the row is rebound. Nested
 * clicks reach listener with the outer row position, and each ad outcome starts or deletes
 * actionListener's timer.
 */
package app.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdLoadListenerWrapper
import app.ads.BaseAdLoaderListener
import app.ads.AdId
import app.ads2.NativeAdLoader
import app.data.NativeAdCleaner
import app.debug.CommonUtils
import app.model.IdAdViewBean
import com.calranix.relax.heart.bean.MeditationBean
import com.calranix.relax.heart.bean.MeditationItemBean
import com.calranix.relax.heart.common.bean.QuizBean
import com.calranix.relax.heart.common.bean.TopicBean
import com.calranix.relax.heart.databinding.ItemHomeMeditationListBinding
import com.calranix.relax.heart.databinding.ItemHomeQuizListBinding

class HomeListAdapter(
    private val context: Context,
    var meditations: List<MeditationBean>,
    var quizzes: List<QuizBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Optional; nested clicks are dropped while it is null.
     */
    var listener: HomeItemClickListener? = null
    /**
     * Told to startTimer when a native ad loads and to deleteTimer when one fails; when it is
     * null, both calls are skipped.
     */
    var actionListener: AdId? = null
    /**
     * Cache key for NativeAdCleaner.getNativeAdCache, used both when bindMeditation reads an ad
     * and when the load callback stores one.
     */
    private val adPlacement = 0
    /**
     * onCreateViewHolder builds a meditation holder only for this value; any other type gets a
     * quiz holder.
     */
    private val viewTypeMeditation = 1
    private val viewTypeQuiz = 2

    interface HomeItemClickListener {
        fun onMeditationClick(entity: MeditationItemBean, position: Int)
        fun onTopicClick(entity: TopicBean, position: Int)
    }

    class HomeQuizHolder(var binding: ItemHomeQuizListBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    class HomeMeditationHolder(var binding: ItemHomeMeditationListBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun getItemCount(): Int {
        /**
         * One row per meditation and one per quiz; ads sit inside meditation rows and add no rows.
         */
        return meditations.size + quizzes.size
    }

    /**
     * The first pairs * 2 positions alternate, even for meditation and odd for quiz.
     * The rest are all quizzes. Example: 2 meditations and 3 quizzes give 5 rows, M Q M Q Q.
     */
    override fun getItemViewType(position: Int): Int {
        // Past the alternating block, the type follows whichever list is longer: with 3
        // meditations and 1 quiz, pairs is 1 and the rows are M Q M M.
        return if (position < pairs * 2) {
            if (position % 2 == 0) viewTypeMeditation else viewTypeQuiz
        } else {
            // 其他项正常显示
            if (meditations.size > pairs) viewTypeMeditation else viewTypeQuiz
        }
    }

    /** Rows alternate while both lists have items left; the longer list's rest follows. */
    private val pairs: Int
        get() = minOf(meditations.size, quizzes.size)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeMeditationHolder) {
            // Maps the row to its list index: inside the alternating block each type moves on
            // every two rows, and after it only one list remains. With 2 meditations and 3
            // quizzes, position 3 gives quizzes[1] and position 4 gives quizzes[4 - 2]. With 3
            // meditations and 1 quiz, position 3 gives meditations[2].
            val index = if (position < pairs * 2) position / 2 else position - pairs
            bindMeditation(holder, index, position)
        } else if (holder is HomeQuizHolder) {
            val index = if (position < pairs * 2) position / 2 else position - pairs
            bindQuiz(holder, index, position)
        }
    }

    private fun bindMeditation(holder: HomeMeditationHolder, index: Int, position: Int) {
        holder.binding.itemHomeMeditationListTitle.text = meditations[index].name

        // 设置横向RecyclerView
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        holder.binding.itemHomeMeditationListRecycler.layoutManager = layoutManager
        // Drops the decoration from an earlier bind so spacing does not stack on a recycled
        // holder; only index 0 is removed, so this relies on at most one decoration being added.
        if (holder.binding.itemHomeMeditationListRecycler.itemDecorationCount > 0) {
            holder.binding.itemHomeMeditationListRecycler.removeItemDecorationAt(0)
        }
        holder.binding.itemHomeMeditationListRecycler.addItemDecoration(
                MeditationAdapter.MeditationSpacingDecoration(context, meditations[index].data.size)
            )


        // 设置内容适配器
        val meditationAdapter = MeditationAdapter(context, meditations[index].data)
        holder.binding.itemHomeMeditationListRecycler.adapter = meditationAdapter
        // The callback captures position from this bind, so clicks report the row position as it
        // was when the row was bound.
        meditationAdapter.listener = object : MeditationAdapter.OnMeditationClickListener {
            override fun onItemClick(entity: MeditationItemBean) {
                if (listener != null) {
                    listener!!.onMeditationClick(entity, position)
                }
            }
        }

        // The cache is keyed by meditation index as a Long, not by adapter position, so the ad
        // follows its meditation row.
        val adContainerBean: IdAdViewBean? =
            NativeAdCleaner.getNativeAdCache(adPlacement)?.get(index.toLong())
        if (adContainerBean != null) {
            holder.binding.adContainer.setVisibility(View.VISIBLE)
            // Clears any ad that a recycled holder still shows before the cached one is added.
            holder.binding.adContainer.removeAllViews()
            // A changed row is bound on a new holder while the old one still holds the ad view.
            (adContainerBean.adView?.parent as? ViewGroup)?.removeView(adContainerBean.adView)
            holder.binding.adContainer.addView(adContainerBean.adView)
        } else {
            // Stays hidden until an ad is cached; the success callback then rebinds the row to
            // show it.
            holder.binding.adContainer.setVisibility(View.GONE)
            val adPlacementT: Int = adPlacement
            val lastIndex: Int = index
            NativeAdLoader.get()
                .loadAd(AdLoadListenerWrapper(object : BaseAdLoaderListener() {
                    override fun onNativeLoadSuccess(adId: AdId, adView: View) {
                        // Storing under lastIndex is what lets the rebind below find the ad; if
                        // getNativeAdCache returns null, nothing is stored.
                        NativeAdCleaner.getNativeAdCache(adPlacementT)?.put(lastIndex.toLong(), IdAdViewBean(adId,adView))
                        if (actionListener != null) {
                            actionListener!!.startTimer()
                        }
                        // Rebinds the row, and bindMeditation now takes the cached branch and
                        // attaches adView.
                        notifyItemChanged(position)
                    }

                    override fun onNativeLoadFailed(adId: AdId, isAmOrAd: Boolean) {
                        if (actionListener != null) {
                            actionListener!!.deleteTimer()
                        }
                        // The container stays hidden; a failure that comes at once must not rebind
                        // the row it is binding, and the next bind of this row tries again.
                    }
                }))
        }
    }

    private fun bindQuiz(holder: HomeQuizHolder, index: Int, position: Int) {
        holder.binding.itemHomeQuizListTitle.text = quizzes[index].title

        // 设置纵向RecyclerView
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        holder.binding.itemHomeQuizListRecycler.layoutManager = layoutManager
        if (holder.binding.itemHomeQuizListRecycler.itemDecorationCount > 0) {
            holder.binding.itemHomeQuizListRecycler.removeItemDecorationAt(0)
        }
        holder.binding.itemHomeQuizListRecycler.addItemDecoration(
                QuizAdapter.QuizSpacingDecoration(context)
            )


        // 设置内容适配器
        val quizAdapter = QuizAdapter(context, quizzes[index].data)
        holder.binding.itemHomeQuizListRecycler.adapter = quizAdapter
        quizAdapter.listener = object : QuizAdapter.OnQuizClickListener {
            override fun onItemClick(entity: TopicBean) {
                if (listener != null) {
                    listener!!.onTopicClick(entity, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeMeditation) {
            val binding: ItemHomeMeditationListBinding = ItemHomeMeditationListBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            return HomeMeditationHolder(binding)
        } else {
            val binding: ItemHomeQuizListBinding =
                ItemHomeQuizListBinding.inflate(LayoutInflater.from(context), parent, false)
            return HomeQuizHolder(binding)
        }
    }

    /**
     * When a meditation row leaves the window, this hides its container and removes the ad view,
     * so the cached view no longer has a parent here; the next bindMeditation of that row adds it
     * back from the cache.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is HomeMeditationHolder) {
            holder.binding.adContainer.setVisibility(View.GONE)
            holder.binding.adContainer.removeAllViews()
        }
    }

    /**
     * Adds 30dp below the item at position lastIndex - 1, so lastIndex acts as an item count: with
     * lastIndex 5, only position 4 gets the bottom space.
     */
    class HomeSpacingDecoration(private val context: Context, private val lastIndex: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            if(position == lastIndex-1){
                outRect.bottom = CommonUtils.dpToPx(30f)
            }
        }
    }
}
