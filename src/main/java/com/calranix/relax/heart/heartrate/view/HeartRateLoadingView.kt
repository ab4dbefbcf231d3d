/*
 * Draws a circular progress ring. onDraw first strokes a full track circle, then a progress arc
 * over it starting at the top, both with the same stroke width and bounds. setProgress stores the
 * value and calls invalidate, so the next draw shows it. The value is not clamped, and anything
 * from 100 up draws the whole ring.
 */
package com.calranix.relax.heart.heartrate.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import app.debug.CommonUtils

class HeartRateLoadingView(context: Context?,attrs: AttributeSet?) : View(context,attrs)  {

    private var trackPaint: Paint = Paint()
    private var progressPaint: Paint = Paint()
    private var progress: Int = 0
    init {
        trackPaint.color = Color.parseColor("#DDDADA")
        progressPaint.color = Color.parseColor("#FF7D70")
        trackPaint.isAntiAlias = true
        progressPaint.isAntiAlias = true
        trackPaint.strokeWidth = CommonUtils.dpToPx(10f).toFloat()
        progressPaint.strokeWidth = CommonUtils.dpToPx(10f).toFloat()
        trackPaint.style = Paint.Style.STROKE
        progressPaint.style = Paint.Style.STROKE
    }
    /**
     * Half the 10 dp stroke, so the stroke's outer edge meets the view edge rather than being
     * clipped; e.g. a 300 px view with a 30 px stroke gets a 15 px inset and an oval from 15 to
     * 285.
     */
    private val inset = CommonUtils.dpToPx(5f).toFloat()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawArc(
            inset,
            inset,
            width.toFloat() - inset,
            height.toFloat() - inset,
            0f,
            360f,
            false,
            trackPaint
        )
        // Progress runs clockwise from the top, 3.6 degrees per percent
        canvas?.drawArc(
            inset,
            inset,
            width.toFloat() - inset,
            height.toFloat() - inset,
            -90f,
            progress * 3.6f,
            false,
            progressPaint
        )
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
}
