/*
 * Draws a moving sheen on a button: two slanted bands are painted before the button's own content,
 * and their position comes from rippleProgress. Nothing is drawn until startRipple creates the
 * path, the paint and a 1500 ms animator that repeats forever, driving progress from 0 to 1.
 * Detaching from the window cancels the animator and resets progress, so startRipple can run again
 * later.
 */
package com.calranix.relax.heart.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import org.xutils.common.util.DensityUtil

class RippleButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    /**
     * Band geometry in pixels, converted from dp.
     */
    private val rippleStartOffset = DensityUtil.dip2px(4f).toFloat()
    private val rippleWidth = DensityUtil.dip2px(12f).toFloat()
    private val rippleSpacing = DensityUtil.dip2px(4f).toFloat()

    var ripplePath: Path? = null
    var ripplePaint: Paint? = null
    var rippleAnimator: ValueAnimator? = null
    var rippleProgress = 0f

    private var rippleColor: Int? = null

    /**
     * Each animation frame stores the new fraction and requests a redraw, which runs onDraw.
     */
    private val invalidator = ValueAnimator.AnimatorUpdateListener {
        rippleProgress = it.animatedValue as Float
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        ripplePaint?.let {
            val path = ripplePath
            if (path != null) {
                // The leading edge travels from 0 to 1.5 × width, e.g. up to 300 px on a 200 px
                // button, so both bands fully leave the right edge. The second band starts further
                // right and is three times as wide.
                val drawWidth = rippleProgress * width * 1.5f
                drawRipple(canvas, path, it, drawWidth, rippleStartOffset)
                drawRipple(canvas, path, it, drawWidth + rippleStartOffset + rippleSpacing, rippleStartOffset * 3)
            }
        }

        super.onDraw(canvas)
    }

    /**
     * Builds a parallelogram: the bottom edge spans startX to startX + spanWidth, and the top edge
     * is shifted right by rippleWidth. The shared path is reset on each call.
     */
    private fun drawRipple(
        canvas: Canvas, path: Path, paint: Paint, startX: Float, spanWidth: Float) {
        path.reset()
        path.moveTo(startX, height.toFloat())
        path.lineTo(startX + rippleWidth, 0f)
        path.lineTo(startX + rippleWidth + spanWidth, 0f)
        path.lineTo(startX + spanWidth, height.toFloat())
        path.lineTo(startX, height.toFloat())

        canvas.drawPath(path, paint)
    }

    /**
     * The path and paint are kept; clearing the animator lets a later startRipple restart the
     * sweep.
     */
    override fun onDetachedFromWindow() {
        rippleAnimator?.let {
            it.cancel()
            rippleAnimator = null
            rippleProgress = 0f
            invalidate()
        }
        super.onDetachedFromWindow()
    }

    /** Starts the repeating sweep of the two slanted bands across the button. */
    fun startRipple() {
        // Stops a second animator from starting while one is already running.
        if (rippleAnimator != null) return
        ripplePath = Path()
        // Falls back to a semi-transparent white when setRippleColor has not been called.
        ripplePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = rippleColor ?: 0x55FFFFFF }
        rippleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(invalidator)
            start()
        }
    }

    fun setRippleColor(@ColorInt color: Int) {
        rippleColor = color
        ripplePaint?.color = color
    }
}
