package app.callback

import android.content.Intent
import app.data.TestCounter
import app.debug.PrefsUtils
import app.event.TestEvent
import com.calranix.relax.heart.activity.QuizTestActivity
import com.calranix.relax.heart.activity.QuizTestResultActivity
import com.calranix.relax.heart.common.bean.QuestionsBean
import com.calranix.relax.heart.common.bean.ResultsBean
import com.calranix.relax.heart.common.bean.TopicBean
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * After a question is answered: the next question shows, or after the last one the result
 * screen opens with the results and the summed score, and the quiz closes. A finished quiz is
 * counted under its topic type for the Me tab's pie chart (me_test_labels, then TestEvent).
 */
internal class QuizAdvanceRunnable(
    private val activity: QuizTestActivity,
    private val questions: List<QuestionsBean>,
    private val questionIndex: Int,
    private val topic: TopicBean,
    private val results: List<ResultsBean>,
) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        if (questionIndex < questions.size - 1) {
            activity.getBinding().quizTestVp.currentItem = questionIndex + 1
            activity.adVisible = false
        } else {
            TestCounter.increaseTestLabels(topic.type)
            PrefsUtils.putString("me_test_labels", Gson().toJson(TestCounter.labels))
            EventBus.getDefault().post(TestEvent())
            val intent = Intent(activity, QuizTestResultActivity::class.java)
            intent.putExtra("item_results", Gson().toJson(results))
            intent.putExtra("item_score", activity.selectedIndex)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
