/*
 * Labels point 12 in the palm drawing chain. It sends the listener a string positioned 10 dp above
 * the point, with code 2. After one animationDuration it continues through PairDispatchRunnable
 * with 13 and the completion callback.
 */
package app.palm

import androidx.camera.core.PairDispatchRunnable
import com.calranix.relax.heart.views.PalmPointView
import com.future.me.face.R
import org.xutils.common.util.DensityUtil

class PalmLabelStep12(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        palmPointView.listener?.let {
            val label = palmPointView.context.getString(R.string.RLCIdentity)
            val centerX = palmPointView.pointList[12][0]
            val textY = palmPointView.pointList[12][1] - DensityUtil.dip2px(10f)
            val duration = palmPointView.animationDuration
            it.onLinkAnimated(centerX, label, textY, 2)
        }
        // The continuation is posted even when no listener is set, so the chain still advances
        // without labels.
        palmPointView.postDelayed(PairDispatchRunnable(13, palmPointView, onComplete), palmPointView.animationDuration)
    }
}
