/*
 * Starts the linked palm drawing. It resets the shared path and lays its first segment from point
 * 5 to point 9, then animates that link and hands off to PalmLinkStep13. The final callback is
 * wrapped so the view is invalidated before it runs.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmLineStep5(private val palmPointView: PalmPointView, private val onCompletePoint: () -> Unit) : () -> Unit {
    override fun invoke() {
        val onComplete = PalmInvalidateThen(palmPointView, onCompletePoint)
        // Resetting here clears segments left from an earlier run, because the later steps only
        // append with lineTo.
        palmPointView.path.reset()
        palmPointView.path.moveTo(palmPointView.pointList[5][0].toFloat(), palmPointView.pointList[5][1].toFloat())
        palmPointView.path.lineTo(palmPointView.pointList[9][0].toFloat(), palmPointView.pointList[9][1].toFloat())
        PalmPointView.animateLink(palmPointView, palmPointView.pointList[5], palmPointView.pointList[9],PalmLinkStep13(palmPointView, onComplete))
    }
}
