/*
 * On each animator frame, moves the palm view's endPoint along a straight line and redraws the
 * view. The animated value is assumed to be a Float, which is cast directly.
 */
package app.palm

import android.animation.ValueAnimator
import app.flow.ArrayUtil
import com.calranix.relax.heart.views.PalmPointView

class PalmPointInterpolator(private val startX: Int, private val endX: Int, private val startY: Int, private val endY: Int, private val palmPointView: PalmPointView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // Interpolates the moving point from (endX, endY) towards (startX, startY).
        val lastX = ((startX - endX) * value + endX).toInt()
        // Value 0 gives the end point and value 1 the start. With endX 100, startX 200 and value
        // 0.25, x is 125. toInt truncates the fraction.
        val lastY = ((startY - endY) * value + endY).toInt()
        palmPointView.endPoint.clear()
        // endPoint always holds exactly two entries, x then y.
        palmPointView.endPoint.addAll(ArrayUtil.toList(arrayOf(lastX, lastY)))
        palmPointView.invalidate()
    }
}
