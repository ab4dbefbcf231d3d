package palm

import app.dispatch.SwitchTask
import com.calranix.relax.heart.views.PalmPointView
import com.future.me.face.R
import org.xutils.common.util.DensityUtil

/**
 * After link 28 to 6 (i_2 kind 12): links 6 to 7 to 8, labels point 8 "Ambition" 5 dp below it,
 * then after animationDuration starts the middle finger (SwitchTask kind 12, 29 to 10).
 */
class PalmLinkCallback(private val palmPointView: PalmPointView, private val onFinish: () -> Unit) : () -> Unit {
    override fun invoke() {
        val points = palmPointView.pointList
        PalmPointView.animateLink(palmPointView, points[6], points[7]) {
            PalmPointView.animateLink(palmPointView, points[7], points[8]) {
                palmPointView.listener?.onLinkAnimated(
                    points[8][0], palmPointView.context.getString(R.string.RLCAmbition),
                    points[8][1] + DensityUtil.dip2px(5f), 1
                )
                palmPointView.postDelayed(SwitchTask(12, palmPointView, onFinish), palmPointView.animationDuration)
            }
        }
    }
}
