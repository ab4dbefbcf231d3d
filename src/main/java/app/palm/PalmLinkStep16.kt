package app.palm

import com.applovin.exoplayer2.a.i_2
import com.calranix.relax.heart.views.PalmPointView
import com.future.me.face.R

/**
 * The thumb: links 27 to 3 to 4, labels point 4 "Control" at its own y, then after
 * animationDuration starts the index finger (i_2 kind 12, 28 to 6).
 */
class PalmLinkStep16(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        val points = palmPointView.pointList
        PalmPointView.animateLink(palmPointView, points[27], points[3]) {
            PalmPointView.animateLink(palmPointView, points[3], points[4]) {
                palmPointView.listener?.onLinkAnimated(
                    points[4][0], palmPointView.context.getString(R.string.RLCControl), points[4][1], 0
                )
                palmPointView.postDelayed(i_2(12, palmPointView, onComplete), palmPointView.animationDuration)
            }
        }
    }
}
