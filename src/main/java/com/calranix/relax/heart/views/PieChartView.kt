package com.calranix.relax.heart.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A pie of the quiz labels: each slice's angle is its share of all counts. Slices are read on
 * every draw, so a change shows at the next draw.
 */
class PieChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    class Slice(val name: String?, val count: Int, val color: Int)

    val slices: MutableList<Slice> = ArrayList()
    val sliceKeys: MutableList<String?> = ArrayList()
    val sliceColors: MutableList<Int> = ArrayList()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = slices.sumOf { it.count }
        if (total <= 0) return
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        oval.set(left, top, left + size, top + size)
        // Starts at twelve o'clock and goes clockwise.
        var start = -90f
        for (slice in slices) {
            val sweep = 360f * slice.count / total
            paint.color = slice.color
            canvas.drawArc(oval, start, sweep, true, paint)
            start += sweep
        }
    }
}
