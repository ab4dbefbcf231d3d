/*
 * Handles an answer in QuizTestActivity. The first call sets adVisible, adds to the activity's
 * selectedIndex and schedules QuizAdvanceRunnable on the pager after 200 ms.
 */
package app.callback

import com.calranix.relax.heart.activity.QuizTestActivity
import com.calranix.relax.heart.common.bean.QuestionsBean
import com.calranix.relax.heart.common.bean.ResultsBean
import com.calranix.relax.heart.common.bean.TopicBean

internal class QuizProgressAction(
    private val activity: QuizTestActivity,
    private val questions: List<QuestionsBean>, private val topic: TopicBean,
    private val results: List<ResultsBean>,
) : (Int, Int) -> Unit {
    override fun invoke(selectedIndex: Int, questionIndex: Int) {
        // While adVisible is true, calls return at once, so repeated taps schedule only one
        // advance.
        if (activity.adVisible) return
        activity.adVisible = true
        // The second argument is what gets added: a selectedIndex of 3 with a questionIndex of 2
        // becomes 5, while the first argument only goes to the runnable.
        activity.selectedIndex += questionIndex
        val quizAdapter = activity.getBinding().quizTestVp
        quizAdapter.postDelayed(
            QuizAdvanceRunnable(activity, questions, selectedIndex, topic, results), 200L
        )
    }
}
