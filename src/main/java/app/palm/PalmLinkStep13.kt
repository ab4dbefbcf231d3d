/*
 * Extends the shared path to point 13 and animates the link from point 9 to point 13, then
 * continues with PalmLinkStep17. It needs the path already moved to point 5 by PalmLineStep5.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmLinkStep13(private val palmPointView: PalmPointView, private val onComplete: PalmInvalidateThen) : () -> Unit {
    override fun invoke() {
        palmPointView.path.lineTo(palmPointView.pointList[13][0].toFloat(), palmPointView.pointList[13][1].toFloat())
        PalmPointView.animateLink(palmPointView, palmPointView.pointList[9], palmPointView.pointList[13],PalmLinkStep17(palmPointView, onComplete))
    }
}
