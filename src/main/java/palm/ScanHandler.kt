package palm

import android.animation.ValueAnimator
import com.calranix.relax.heart.views.FaceScanView

/** Moves the face scan overlay to the animated offset and redraws it. */
class ScanHandler(private val scanView: FaceScanView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        scanView.scanOffset = animation.animatedValue as Int
        scanView.invalidate()
    }
}
