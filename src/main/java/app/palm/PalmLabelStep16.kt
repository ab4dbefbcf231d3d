/*
 * Labels point 16 in the palm drawing chain. It sends the listener a string positioned 5 dp below
 * the point, with code 3. After one animationDuration it continues through PalmDelayRunnable with
 * 13 and the completion callback.
 */
package app.palm

import androidx.camera.core.PalmDelayRunnable
import com.calranix.relax.heart.views.PalmPointView
import com.future.me.face.R
import org.xutils.common.util.DensityUtil

class PalmLabelStep16(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        palmPointView.listener?.let {
            val label = palmPointView.context.getString(R.string.RLCCreativity)
            val centerX = palmPointView.pointList[16][0]
            val textY = palmPointView.pointList[16][1] + DensityUtil.dip2px(5f)
            val duration = palmPointView.animationDuration
            it.onLinkAnimated(centerX, label, textY, 3)
        }
        // The continuation is posted even when the listener is null.
        palmPointView.postDelayed(PalmDelayRunnable(13, palmPointView, onComplete), palmPointView.animationDuration)
    }
}
