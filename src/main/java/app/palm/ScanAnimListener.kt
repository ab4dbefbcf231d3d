/*
 * Drives the palm scan view from its animator's events. Repeats reverse the bar direction, and the
 * end event runs onFaceScan if one is set.
 */
package app.palm

import android.animation.Animator

class ScanAnimListener(private val scanView: PalmScanView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // A null callback means the end of the animation has no effect.
        scanView.onFaceScan?.let {
            it()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Flip the scan direction on every repeat.
        scanView.movingDown = !scanView.movingDown
    }
}
