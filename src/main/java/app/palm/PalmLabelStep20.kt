/*
 * Labels point 20 with code 4, placing the text 5 dp below the point. One animationDuration later
 * it runs onComplete directly, so no further link follows this label.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView
import com.future.me.face.R
import org.xutils.common.util.DensityUtil

class PalmLabelStep20(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        palmPointView.listener?.let {
            val label = palmPointView.context.getString(R.string.RLCMeRelation)
            val centerX = palmPointView.pointList[20][0]
            val textY = palmPointView.pointList[20][1] + DensityUtil.dip2px(5f)
            val duration = palmPointView.animationDuration
            it.onLinkAnimated(centerX, label, textY, 4)
        }
        palmPointView.postDelayed({
            onComplete()
        }, palmPointView.animationDuration)
    }
}
