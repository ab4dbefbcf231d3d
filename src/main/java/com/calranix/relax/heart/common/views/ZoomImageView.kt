package com.calranix.relax.heart.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import app.dialogs.ZoomGestureListener

/**
 * An image that zooms with two fingers and toggles between initScale and maxScale on a double
 * tap (animated by AutoScaleRunnable). setZoomEnabled(false) ignores touches; reset() shows the
 * whole image fitted and centred in the view, its initial scale, also for an image set after it.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), ScaleGestureDetector.OnScaleGestureListener {

    var initScale = 1f
        private set
    val maxScale get() = initScale * 3f
    var isAutoScaling = false

    private var zoomEnabled = true
    private var fitPending = false
    private val zoomMatrix = Matrix()
    private val values = FloatArray(9)
    private val scaleDetector = ScaleGestureDetector(context, this)
    private val gestureDetector = GestureDetector(context, ZoomGestureListener(this))

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
    }

    fun reset() {
        isAutoScaling = false
        fitPending = true
        fit()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (fitPending) fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (fitPending) fit()
    }

    /** Scales the image to fit inside the view and centres it, once both have a size. */
    private fun fit() {
        val image = drawable
        zoomMatrix.reset()
        if (image != null && width > 0 && height > 0 && image.intrinsicWidth > 0 && image.intrinsicHeight > 0) {
            initScale = minOf(width / image.intrinsicWidth.toFloat(), height / image.intrinsicHeight.toFloat())
            zoomMatrix.setScale(initScale, initScale)
            zoomMatrix.postTranslate((width - image.intrinsicWidth * initScale) / 2f, (height - image.intrinsicHeight * initScale) / 2f)
        }
        imageMatrix = zoomMatrix
    }

    fun getCurrentScale(): Float {
        zoomMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomEnabled) return super.onTouchEvent(event)
        if (gestureDetector.onTouchEvent(event)) return true
        scaleDetector.onTouchEvent(event)
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (isAutoScaling) return true
        val scale = getCurrentScale()
        // The factor is clamped so the scale stays within initScale..maxScale.
        val factor = (scale * detector.scaleFactor).coerceIn(initScale, maxScale) / scale
        fitPending = false
        zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
        imageMatrix = zoomMatrix
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector) = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {}

    /** Moves the scale a step (7% a frame) toward targetScale around x, y until it is reached. */
    inner class AutoScaleRunnable(private val targetScale: Float, private val x: Float, private val y: Float) : Runnable {
        private val step = if (getCurrentScale() < targetScale) 1.07f else 0.93f

        override fun run() {
            zoomMatrix.postScale(step, step, x, y)
            val scale = getCurrentScale()
            if ((step > 1f && scale < targetScale) || (step < 1f && scale > targetScale)) {
                imageMatrix = zoomMatrix
                postDelayed(this, 16L)
            } else {
                val last = targetScale / scale
                zoomMatrix.postScale(last, last, x, y)
                imageMatrix = zoomMatrix
                isAutoScaling = false
            }
        }
    }
}
