package palm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.calranix.relax.heart.views.FaceScanView

/** Turns the face scan round on every repeat and tells its listener when the scan ends. */
class AnimationHandler(private val scanView: FaceScanView, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        scanView.flipScanDirection()
    }

    override fun onAnimationEnd(animation: Animator) {
        scanView.onScanEnd()
    }
}
