package app.heartrate

import android.animation.ValueAnimator
import app.palm.PalmScanView

/** Moves the palm scan bar to the animated offset and redraws it (g1_2 kind 14 adds it). */
class ScanRunnable(private val scanView: PalmScanView, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        scanView.scanOffset = animation.animatedValue as Int
        scanView.invalidate()
    }
}
