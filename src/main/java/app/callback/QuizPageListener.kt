/*
 * On each page change of the quiz pager, posts QuizPageHeightRunnable for the layout manager's
 * child at that index and moves the progress bar.
 */
package app.callback

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calranix.relax.heart.activity.QuizTestActivity

class QuizPageListener(private val activity: QuizTestActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val quizAdapter = activity.getBinding().quizTestVp
        // ViewPager2 keeps its pages in an inner RecyclerView at child index 0, hence the cast.
        val childAt = activity.getBinding().quizTestVp.getChildAt(0) as RecyclerView
        childAt.layoutManager?.getChildAt(position)
            ?.let { it.post(QuizPageHeightRunnable(it, quizAdapter)) }
        // Progress counts from one: page 0 sets 1, and page 4 sets 5.
        activity.getBinding().progressBar.setProgress(position + 1)
    }
}
