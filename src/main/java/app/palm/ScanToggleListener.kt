/*
 * On each repeat of the scan animator, toggles the gender-swap scan view's scanToRight flag. Other
 * events keep the adapter's empty defaults.
 */
package app.palm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.calranix.relax.heart.views.GenderSwapScanView

class ScanToggleListener(private val scanView: GenderSwapScanView) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        super.onAnimationRepeat(animation)
        scanView.scanToRight = !scanView.scanToRight
    }
}
