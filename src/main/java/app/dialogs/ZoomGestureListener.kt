/*
 * Double-tapping a ZoomImageView animates between its maximum and initial scale around the tap
 * point, using the view's own AutoScaleRunnable.
 */
package app.dialogs

import android.view.GestureDetector
import android.view.MotionEvent
import com.calranix.relax.heart.common.views.ZoomImageView

internal class ZoomGestureListener(private val imageView: ZoomImageView) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // While an animation is running, further double taps are consumed and ignored so that
        // runnables do not stack.
        if (imageView.isAutoScaling) return true
        val touchX = e.x
        val touchY = e.y
        // Toggle between the zoomed-in scale and the initial scale around the tap point
        if (imageView.getCurrentScale() < imageView.maxScale) {
            // Posted with a 16ms delay, roughly one frame at 60fps.
            imageView.postDelayed(imageView.AutoScaleRunnable(imageView.maxScale, touchX, touchY), 16L)
        } else {
            imageView.postDelayed(imageView.AutoScaleRunnable(imageView.initScale, touchX, touchY), 16L)
        }
        imageView.isAutoScaling = true
        return true
    }
}
