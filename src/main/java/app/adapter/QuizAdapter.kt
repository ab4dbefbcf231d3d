/*
 * Binds quiz topics to cards showing a cover, a title resource, an update text resource and a lock
 * badge. For a locked topic, the bind reads a JSON array of unlocked ids stored under
 * key_ad_quiz_list. It parses the array with Gson and hides the badge when the topic id is in it;
 * a missing entry counts as nothing unlocked. Topics that are not locked never show the badge.
 * Cover taps go to QuizClickListener with the adapter and the position.
 */
package app.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.debug.CommonUtils
import app.debug.PrefsUtils
import app.adapter.QuizAdapter2.QuizListener as UnlockCallback
import com.bumptech.glide.Glide
import com.calranix.relax.heart.common.bean.TopicBean
import com.calranix.relax.heart.databinding.ItemHomeQuizBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class QuizAdapter(
    val context: Context,
    val topics: List<TopicBean>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as QuizAdapter2.QuizListener through the UnlockCallback import alias.
     */
    var onUnlock: UnlockCallback? = null
    var listener: OnQuizClickListener? = null
    override fun getItemCount(): Int {
        return topics.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuizViewHolder(
            ItemHomeQuizBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as QuizViewHolder
        Glide.with(context)
            .load(topics[position].resHomeImage)
            .into(viewHolder.binding.itemHomeQuizCover)
        viewHolder.binding.itemHomeQuizTitle.setText(topics[position].topic)
        viewHolder.binding.itemHomeQuizSubtitle.setText(topics[position].update_time)
        if (topics[position].is_locked) {
            val topicId = topics[position].id

            // Ids of quizzes already unlocked by watching an ad
            val string2 = PrefsUtils.getString2("key_ad_quiz_list")
            val mList: MutableList<Number?>
            // The stored list is read and parsed again on every bind of a locked row, so an id
            // saved elsewhere takes effect at the next rebind.
            if (string2 != null) {
                val listType = object : TypeToken<MutableList<Number?>?>() {}.type
                // The parsed list must hold no null entries, since each entry is unwrapped with !!
                // during the check below.
                mList = Gson().fromJson(string2, listType)
            } else {
                mList = ArrayList<Number?>()
            }
            // Entries are compared after toInt(). For example, a stored [3,7] hides the badge for
            // topics 3 and 7 only.
            val result = mList.any { number: Number? -> topicId == number!!.toInt() }
            viewHolder.binding.itemHomeQuizLock.visibility =
                if (result) View.INVISIBLE else View.VISIBLE
        } else {
            viewHolder.binding.itemHomeQuizLock.visibility = View.INVISIBLE
        }
        viewHolder.binding.itemHomeQuizCover.setOnClickListener(QuizClickListener(this, position))
    }

    class QuizViewHolder(val binding: ItemHomeQuizBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnQuizClickListener {
        fun onItemClick(bean: TopicBean)
    }

    class QuizSpacingDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Only the item at adapter position 0 gets a 12dp bottom gap; all others get no
            // offset.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.bottom = CommonUtils.dpToPx(12F)
            }
        }
    }
}
