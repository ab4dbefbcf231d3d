package app.callback

import androidx.recyclerview.widget.RecyclerView
import com.calranix.relax.heart.activity.MeditationGuideTestActivity

/**
 * A guide answer chosen: it alone shows selected, and a moment later the guide moves to the next
 * question (advanceStep finishes the guide after the last one).
 */
class MeditationGuideSelectLambda(
    private val activity: MeditationGuideTestActivity,
    private val recycler: RecyclerView
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val items = activity.adapter?.items ?: return
        items.forEachIndexed { index, item -> item.select = index == position }
        recycler.adapter?.notifyDataSetChanged()
        recycler.postDelayed({
            if (!activity.isFinishing) {
                activity.currentStep++
                activity.advanceStep()
            }
        }, 200L)
    }
}
