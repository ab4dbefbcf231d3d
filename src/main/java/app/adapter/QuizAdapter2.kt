/*
 * Lists quiz groups, each row showing a title and a vertical nested QuizAdapter of its topics. At
 * bind time the current listener is copied into each nested adapter's onUnlock, so topic events
 * from every row reach a single QuizListener. Holders are marked non-recyclable as they are bound.
 * The class also carries a QuizSpacingDecoration that adds bottom space after a list's last item.
 */
package app.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.debug.CommonUtils
import com.calranix.relax.heart.common.bean.QuizBean
import com.calranix.relax.heart.common.bean.TopicBean
import com.calranix.relax.heart.databinding.ItemHomeQuizListBinding

class QuizAdapter2(
    private val context: Context,
    private val quizzes: List<QuizBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when a row binds; assigning it later does not reach nested adapters that were
     * already built.
     */
    var listener: QuizListener? = null

    class QuizHolder(var binding: ItemHomeQuizListBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun interface QuizListener {
        fun onTopicSelected(entity: TopicBean)
    }

    override fun getItemCount(): Int {
        return quizzes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as QuizHolder
        // Keeps RecyclerView from reusing this holder for other positions, so each bound row keeps
        // its own nested list.
        viewHolder.setIsRecyclable(false)
        viewHolder.binding.itemHomeQuizListTitle.text = quizzes[position].title

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        viewHolder.binding.itemHomeQuizListRecycler.layoutManager = layoutManager
        if (viewHolder.binding.itemHomeQuizListRecycler.childCount>0) {
            viewHolder.binding.itemHomeQuizListRecycler.removeItemDecorationAt(0)
        }
        viewHolder.binding.itemHomeQuizListRecycler.addItemDecoration(
            QuizAdapter.QuizSpacingDecoration(
                context
            )
        )


        val adapter = QuizAdapter(context, quizzes[position].data)
        viewHolder.binding.itemHomeQuizListRecycler.adapter = adapter
        adapter.onUnlock = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeQuizListBinding.inflate(LayoutInflater.from(context),parent,false)
        return QuizHolder(binding)

    }

    /**
     * Adds 30dp below the view at adapter position lastIndex - 1; lastIndex acts as the item
     * count, so a value of 4 puts space only under position 3.
     */
    class QuizSpacingDecoration(val context: Context, private val lastIndex: Int) :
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
