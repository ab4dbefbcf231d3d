/*
 * Extends the shared path to point 17 and animates the link from point 13 to point 17, then hands
 * the same completion callback on to PalmLinkStep16.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmLinkStep17(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        palmPointView.path.lineTo(palmPointView.pointList[17][0].toFloat(), palmPointView.pointList[17][1].toFloat())
        PalmPointView.animateLink(palmPointView, palmPointView.pointList[13], palmPointView.pointList[17],PalmLinkStep16(palmPointView, onComplete))
    }
}
