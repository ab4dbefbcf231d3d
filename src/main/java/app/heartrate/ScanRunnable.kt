package app.heartrate

import android.animation.ValueAnimator
import app.palm.PalmScanView

/**
 * The palm scan band's mover (kind 1): each frame of the scan animator becomes the band's offset,
 * and the view redraws the band there.
 */
class ScanRunnable(private val scanView: PalmScanView, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        scanView.scanOffset = animation.animatedValue as Int
        scanView.invalidate()
    }
}
