/*
 * Draws a five-axis radar chart: a fixed outer pentagon of spokes and edges, a filled pentagon
 * whose corners sit at each value's percent of radius along the same axes, and a colored label
 * with percent text beside each outer corner. Construction sets up the paints, loads the five
 * labels and measures them once. A posted block then stores the outer corners after layout. onDraw
 * draws nothing until those corners exist, and after that combines them with the current values
 * and the measured bounds on every pass.
 */
package com.calranix.relax.heart.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View


import com.calranix.relax.heart.views.FloatDp as CommonUtils

import com.future.me.face.R

import kotlin.math.cos
import kotlin.math.sin

class PalmFingerChartView constructor(context: Context, attr: AttributeSet?) : View(context, attr) {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    class Point(var x: Float, var y: Float)

    /**
     * Each value is read as a percentage of radius on every draw: 100 reaches the outer pentagon,
     * larger values go past it, and negative ones fall on the opposite side of the center.
     * Assigning a value does not call invalidate.
     */
    var topValue = DEFAULT_VALUE
    var rightUpperValue = DEFAULT_VALUE
    var rightLowerValue = DEFAULT_VALUE
    var leftUpperValue = DEFAULT_VALUE
    var leftLowerValue = DEFAULT_VALUE
    var radius = CommonUtils.dpToPx(85f)
    val linePaint = Paint()
    val fillPaint = Paint()
    val textPaint = Paint()
    /**
     * Holds the outer corners in axis order: top, upper left, lower left, lower right, upper
     * right. It stays empty until the posted block in init runs.
     */
    val points = ArrayList<Point>()
    /**
     * These bounds are measured once in init with textPaint at 16dp, and the label offsets in
     * onDraw depend on them.
     */
    val identityBounds = Rect()
    val controlBounds = Rect()
    val ambitionBounds = Rect()
    val creativityBounds = Rect()
    val relationBounds = Rect()
    val percentBounds = Rect()
    var identityLabel = ""
    var controlLabel = ""
    var ambitionLabel = ""
    var creativityLabel = ""
    var relationLabel = ""

    init {
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = CommonUtils.dpToPx(1f)
        linePaint.color = context.resources.getColor(R.color.color_744DED)

        textPaint.isAntiAlias = true
        textPaint.strokeWidth = CommonUtils.dpToPx(1f)
        textPaint.textSize = CommonUtils.dpToPx(16f)
        // Loading a font resource this way needs API 26, so older devices keep the default
        // typeface.
        if (Build.VERSION.SDK_INT >= 26) {
            val typeface = resources.getFont(R.font.medium)
            textPaint.typeface = typeface
        }
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.strokeWidth = CommonUtils.dpToPx(1f)
        fillPaint.color = context.resources.getColor(R.color.color_B0744DED)


        identityLabel = resources.getString(R.string.RLCIdentity)
        controlLabel = resources.getString(R.string.RLCControl)
        creativityLabel = resources.getString(R.string.RLCCreativity)
        relationLabel = resources.getString(R.string.RLCRelation)
        ambitionLabel = resources.getString(R.string.RLCAmbition)
        textPaint.getTextBounds(identityLabel, 0, identityLabel.length, identityBounds)
        textPaint.getTextBounds(controlLabel, 0, controlLabel.length, controlBounds)
        textPaint.getTextBounds(creativityLabel, 0, creativityLabel.length, creativityBounds)
        textPaint.getTextBounds(relationLabel, 0, relationLabel.length, relationBounds)
        textPaint.getTextBounds(ambitionLabel, 0, ambitionLabel.length, ambitionBounds)
        // Every percent string is centered using the width of this sample, whatever its actual
        // digit count.
        textPaint.getTextBounds("99%", 0, "99%".length, percentBounds)
        // Outer pentagon corners, computed once the view has its size
        post {
            // Angles step down by 72 from 270. Because screen y grows downward, 270 points
            // straight up, 198 upper left, 126 lower left, 54 lower right and -18 upper right.
            points.add(pointAt(100, 270))
            points.add(pointAt(100, 270 - 72))
            points.add(pointAt(100, 270 - 72 * 2))
            points.add(pointAt(100, 270 - 72 * 3))
            points.add(pointAt(100, 270 - 72 * 4))
            // Redraws now that the corners exist, since any earlier onDraw returned early.
            invalidate()
        }
    }


    /**
     * Returns the point at percent/100 of radius from the view center along degree. For example,
     * percent 50 at 270 gives cos 0 and sin -1, so x = width/2 and y = height/2 - radius/2. Width
     * and height are read at call time.
     */
    fun pointAt(percent: Int, degree: Int): Point {
        val radius = (percent / 100f * this.radius).toDouble()
        val xval = (width / 2f + radius * cos(Math.toRadians(degree.toDouble()))).toFloat()
        val yval = (height / 2f + radius * sin(Math.toRadians(degree.toDouble()))).toFloat()
        return Point(xval, yval)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // This also guards the fixed indexes 0 to 4 read below.
        if (points.isEmpty()) {
            return
        }
        canvas?.drawLine(width / 2f, height / 2f, points[0].x, points[0].y, linePaint)
        canvas?.drawLine(width / 2f, height / 2f, points[1].x, points[1].y, linePaint)
        canvas?.drawLine(width / 2f, height / 2f, points[2].x, points[2].y, linePaint)
        canvas?.drawLine(width / 2f, height / 2f, points[3].x, points[3].y, linePaint)
        canvas?.drawLine(width / 2f, height / 2f, points[4].x, points[4].y, linePaint)
        canvas?.drawLine(points[0].x, points[0].y, points[1].x, points[1].y, linePaint)
        canvas?.drawLine(points[1].x, points[1].y, points[2].x, points[2].y, linePaint)
        canvas?.drawLine(points[2].x, points[2].y, points[3].x, points[3].y, linePaint)
        canvas?.drawLine(points[3].x, points[3].y, points[4].x, points[4].y, linePaint)
        canvas?.drawLine(points[4].x, points[4].y, points[0].x, points[0].y, linePaint)

        // Value corners use the same angles as points, so leftUpperValue lies on the creativity
        // axis and rightUpperValue on the control axis.
        val point0 = pointAt(topValue, 270)
        val point1 = pointAt(leftUpperValue, 270 - 72)
        val point2 = pointAt(leftLowerValue, 270 - 72 * 2)
        val point3 = pointAt(rightLowerValue, 270 - 72 * 3)
        val point4 = pointAt(rightUpperValue, 270 - 72 * 4)

        val path = Path()
        path.moveTo(point0.x, point0.y)
        path.lineTo(point1.x, point1.y)
        path.lineTo(point2.x, point2.y)
        path.lineTo(point3.x, point3.y)
        path.lineTo(point4.x, point4.y)
        path.close()
        canvas?.drawPath(path, fillPaint)


        textPaint.color = Color.parseColor("#445ED1")
        // The top label is centered on its corner and lifted by its own height plus 20px, which
        // leaves room for the percent text between it and the corner.
        canvas?.drawText("$identityLabel", points[0].x - identityBounds.width()/2, points[0].y - identityBounds.height() - 20, textPaint)
        textPaint.color = Color.parseColor("#DC9A40")
        // Left-side labels end 30px left of their corner and right-side labels start 30px right of
        // it. Adding half the label height to the baseline centers the text vertically on the
        // corner.
        canvas?.drawText("$creativityLabel", points[1].x - creativityBounds.width() - 30, points[1].y + creativityBounds.height()/2, textPaint)
        textPaint.color = Color.parseColor("#43BABA")
        canvas?.drawText("$relationLabel", points[2].x - relationBounds.width() - 30, points[2].y + relationBounds.height()/2, textPaint)
        textPaint.color = Color.parseColor("#BB6060")
        canvas?.drawText("$ambitionLabel", points[3].x + 30, points[3].y + ambitionBounds.height()/2, textPaint)
        textPaint.color = Color.parseColor("#62C76E")
        canvas?.drawText("$controlLabel", points[4].x + 30, points[4].y + controlBounds.height()/2, textPaint)

        //下方显示百分比
        textPaint.color = Color.parseColor("#212121")
        canvas?.drawText("$topValue%", points[0].x - percentBounds.width()/2, points[0].y -10, textPaint)
        // Each side percent is centered under its label: it starts at the label's left edge and
        // shifts by half the label width minus half the percent width. Its baseline sits one and a
        // half percent heights plus 20px below the corner.
        canvas?.drawText("$leftUpperValue%", points[1].x - creativityBounds.width() - 30 + (creativityBounds.width()/2 - percentBounds.width()/2), points[1].y + percentBounds.height()/2f * 3 + 20, textPaint)
        canvas?.drawText("$leftLowerValue%", points[2].x - relationBounds.width() - 30 + (relationBounds.width()/2 - percentBounds.width()/2), points[2].y + percentBounds.height()/2f * 3 + 20, textPaint)
        canvas?.drawText("$rightLowerValue%", points[3].x + 30 + (ambitionBounds.width()/2 - percentBounds.width()/2), points[3].y + percentBounds.height()/2f * 3 + 20, textPaint)
        canvas?.drawText("$rightUpperValue%", points[4].x + 30 + (controlBounds.width()/2 - percentBounds.width()/2), points[4].y + percentBounds.height()/2f * 3 + 20, textPaint)

    }

}
