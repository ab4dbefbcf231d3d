/*
 * Clicking an AI function item opens CommonStartActivity for that item's function type with -1,
 * then finishes the quiz result screen.
 */
package app.callback

import app.adapter.AiFunctionAdapter
import app.model.AiFunctionBean
import com.calranix.relax.heart.activity.CommonStartActivity
import com.calranix.relax.heart.activity.QuizTestResultActivity

class QuizTestResultListener(private val activity: QuizTestResultActivity) : AiFunctionAdapter.OnItemClickListener {
    override fun onItemClick(bean: AiFunctionBean) {
        CommonStartActivity.Launcher.start(activity, bean.functionType, -1)
        activity.finish()
    }
}
