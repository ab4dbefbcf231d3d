/*
 * Draws a round progress indicator: a full circle as the track and an arc over it that starts at
 * the top and runs clockwise in proportion to current over max. setCurrent and setMax each store a
 * value and redraw. onMeasure records the measured width, which sizes both shapes.
 */
package com.calranix.relax.heart.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.future.me.face.R

import org.xutils.common.util.DensityUtil

class CircleProgressBar(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()

    // Progress and max value
    private var current = 0f
    private var max = 100

    // Stroke properties
    private val strokeWidth = DensityUtil.dip2px(5f).toFloat()


    init {
        paint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width is kept. onDraw treats the view as a square of this side, so any extra
        // height stays empty.
        viewSize = measuredWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = ContextCompat.getColor(context, R.color.color_F1E4E4)
        paint.strokeCap = Paint.Cap.ROUND
        val center = viewSize / 2.0f
        // The radius matches the arc rectangle's inset; e.g. a 200 px view with a 10 px stroke
        // gives center 100, radius 90, and an arc rect from 10 to 190.
        val radius = center - strokeWidth

        canvas?.drawCircle(center, center, radius, paint)
        // Draw the progress arc
        paint.color = ContextCompat.getColor(context, R.color.color_744DED)
        arcRect.set(
            strokeWidth, strokeWidth, viewSize - strokeWidth,
            viewSize - strokeWidth
        )
        // Starts at 270 degrees, the top; e.g. current 30 with max 120 sweeps 90 degrees, a
        // quarter ring to the right.
        canvas?.drawArc(arcRect, 270f, ((current * 360) / max), false, paint)
    }

    private var viewSize = 0
    private val arcRect = RectF()

    fun setCurrent(current: Float) {
        this.current = current
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }
}
