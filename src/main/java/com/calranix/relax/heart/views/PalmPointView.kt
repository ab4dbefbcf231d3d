/*
 * Draws a palm overlay. layoutPoints takes a list of [x, y] key points in source-image pixels,
 * appends eleven derived points to that same list and posts a UiTask with it. onDraw scales and
 * centers that source space onto the view, then draws the finished links, the in-progress segment
 * and the path. The companion's animateLink sets the segment's start and runs a linear 0-to-1
 * ValueAnimator, handing its update and end handling to PalmPointInterpolator and
 * PalmLinkAnimListener. startPoint, endPoint and links are the state onDraw reads, and all of them
 * are in the source space set by pointWidth and pointHeight.
 */
package com.calranix.relax.heart.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import app.analytics.Analytics
import app.dispatch.UiTask
import org.xutils.common.util.DensityUtil
import app.palm.PalmLinkAnimListener
import app.palm.PalmPointInterpolator

class PalmPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    interface LinkListener {
        fun onLinkAnimated(index: Int, state: String, linkX: Int, linkY: Int)
        fun onPointsChanged(index: Int, points: ArrayList<Int>)
    }


    /**
     * Size of the source coordinate space the points live in. layoutPoints sets it and onDraw
     * divides by it to scale, so drawing is only meaningful after layoutPoints has run.
     */
    var pointWidth = 0
    var pointHeight = 0
    var pending = 0

    var pointList: MutableList<MutableList<Int>> = mutableListOf()
    private var startPoint = arrayListOf<Int>()
    /**
     * End of the in-progress segment. onDraw draws that segment only when both this and startPoint
     * are non-empty, reading index 0 as x and index 1 as y.
     */
    var endPoint = arrayListOf<Int>()

    /**
     * Length in milliseconds of each link animation. animateLink reads it when it builds the
     * animator, so changing it affects only links started afterwards.
     */
    var animationDuration: Long = 200

    var linePaint = Paint()

    private var outlinePaint: Paint = Paint()

    var path = Path()

    @JvmField val extraPoints = arrayListOf<Any>()

    private var mHasLinkPoint = arrayListOf<LinkLineBean>()

    /** The finished links that onDraw draws (the same list as mHasLinkPoint). */
    @JvmField
    val links: ArrayList<LinkLineBean> = mHasLinkPoint

    /**
     * When false, onDraw skips the path, but the link lines are still drawn.
     */
    var showPath = true

    @Keep
    data class LinkLineBean(
        var mStartX: Float, var mStartY: Float,        //起点
        var mEndX: Float, var mEndY: Float            //终点
    )

    @JvmField var listener: LinkListener? = null

    init {
        linePaint.color = Color.parseColor("#744DED")
        linePaint.isAntiAlias = true
        // The stroke is 3 dp converted to pixels, but onDraw scales the canvas before drawing, so
        // the on-screen width grows or shrinks with that scale.
        linePaint.strokeWidth = DensityUtil.dip2px(3f).toFloat()

        outlinePaint.color = Color.parseColor("#00000000")
        outlinePaint.style = Paint.Style.STROKE
    }

    // 根据已有关键点计算中点和偏移点，依次追加到列表末尾
    fun layoutPoints(mPointList: MutableList<MutableList<Int>>, width: Int, height: Int) {
        // Keeps the caller's list itself rather than a copy, so the points appended below also
        // appear in mPointList, and a second call appends another eleven entries after the first
        // ones. The input must hold at least 21 points (index 20 is read), each with x at index 0
        // and y at index 1.
        pointList = mPointList
        pointWidth = width
        pointHeight = height

        var x1 = 0
        var y1 = 0
        var x: Int
        var y: Int
        // Midpoint of points 2 and 5: x is the smaller x plus half the gap, and y is y5 plus half
        // of (y2 − y5), both truncated by integer division. Example: x2=100 and x5=140 give
        // 100+20=120; y2=300 and y5=200 give 200+50=250.
        if (pointList[5][0] > pointList[2][0]) {
            x = (pointList[5][0] - pointList[2][0]) / 2
            x1 = pointList[2][0]
        } else {
            x = (pointList[2][0] - pointList[5][0]) / 2
            x1 = pointList[5][0]
        }
        x += x1
        y = (pointList[2][1] - pointList[5][1]) / 2
        y1 = pointList[5][1]
        y += y1
        val point15 = ArrayList<Int>()
        point15.add(x)
        point15.add(y)

        val point20 = ArrayList<Int>()

        val point21 = ArrayList<Int>()

        val point26 = ArrayList<Int>()

        val point27 = ArrayList<Int>()

        val point28 = ArrayList<Int>()

        // 偏移方向取决于第5点与第20点的横向位置
        if (pointList[5][0] > pointList[20][0]) {
            // Both branches place point20 at the midpoint x, 50 below point 1. The other four
            // points use the same y offsets in both branches, but every ±30 x offset has its sign
            // flipped in the else branch.
            point20.add(x)
            point20.add(pointList[1][1]+50)

            point21.add(pointList[17][0]+30)
            point21.add(pointList[1][1]+50)

            point26.add(pointList[17][0]-30)
            point26.add(pointList[2][1]+50)

            point27.add(pointList[0][0]+30)
            point27.add(pointList[1][1]+80)

            point28.add(pointList[2][0]-30)
            point28.add(pointList[2][1]+30)
        }else{
            point20.add(x)
            point20.add(pointList[1][1]+50)

            point21.add(pointList[17][0]-30)
            point21.add(pointList[1][1]+50)

            point26.add(pointList[17][0]+30)
            point26.add(pointList[2][1]+50)

            point27.add(pointList[0][0]-30)
            point27.add(pointList[1][1]+80)

            point28.add(pointList[2][0]+30)
            point28.add(pointList[2][1]+30)
        }
        // These are appended after the input entries, so the original indices read further down
        // still refer to the input points.
        pointList.add(point15)
        pointList.add(point20)
        pointList.add(point21)
        pointList.add(point26)
        pointList.add(point27)
        pointList.add(point28)

        var x29 = 0
        var y29 = 0
        var x3 = 0
        var y3 = 0
        var x4 = 0
        var y4 = 0
        // Same midpoint rule as point15, applied in turn to the pairs 2–3, 5–6, 9–10, 13–14 and
        // 17–18. Each result is appended in that order right after point28.
        if (pointList[2][0] > pointList[3][0]) {
            x4 = (pointList[2][0] - pointList[3][0]) / 2
            x3 = pointList[3][0]
        } else {
            x4 = (pointList[3][0] - pointList[2][0]) / 2
            x3 = pointList[2][0]
        }
        x29 = x3 + x4
        y4 = (pointList[2][1] - pointList[3][1]) / 2
        y3 = pointList[3][1]
        y29 = y3 + y4
        val point = ArrayList<Int>()
        point.add(x29)
        point.add(y29)
        pointList.add(point)

        var x30 = 0
        var y30 = 0
        var x5 = 0
        var y5 = 0
        var x6 = 0
        var y6 = 0
        if (pointList[5][0] > pointList[6][0]) {
            x6 = (pointList[5][0] - pointList[6][0]) / 2
            x5 = pointList[6][0]
        } else {
            x6 = (pointList[6][0] - pointList[5][0]) / 2
            x5 = pointList[5][0]
        }
        x30 = x5 + x6

        y6 = (pointList[5][1] - pointList[6][1]) / 2
        y5 = pointList[6][1]
        y30 = y5 + y6

        val point2 = ArrayList<Int>()
        point2.add(x30)
        point2.add(y30)
        pointList.add(point2)

        var x31 = 0
        var y31 = 0
        var x7 = 0
        var y7 = 0
        var x8 = 0
        var y8 = 0
        if (pointList[9][0] > pointList[10][0]) {
            x8 = (pointList[9][0] - pointList[10][0]) / 2
            x7 = pointList[10][0]
        } else {
            x8 = (pointList[10][0] - pointList[9][0]) / 2
            x7 = pointList[9][0]
        }
        x31 = x7 + x8
        y8 = (pointList[9][1] - pointList[10][1]) / 2
        y7 = pointList[10][1]
        y31 = y7 + y8

        val point3 = ArrayList<Int>()
        point3.add(x31)
        point3.add(y31)
        pointList.add(point3)


        var x32 = 0
        var y32 = 0
        var x9 = 0
        var y9 = 0
        var x10 = 0
        var y10 = 0
        if (pointList[13][0] > pointList[14][0]) {
            x10 = (pointList[13][0] - pointList[14][0]) / 2
            x9 = pointList[14][0]
        } else {
            x10 = (pointList[14][0] - pointList[13][0]) / 2
            x9 = pointList[13][0]
        }
        x32 = x9 + x10
        y10 = (pointList[13][1] - pointList[14][1]) / 2
        y9 = pointList[14][1]
        y32 = y9 + y10

        val point4 = ArrayList<Int>()
        point4.add(x32)
        point4.add(y32)
        pointList.add(point4)

        var x33 = 0
        var y33 = 0
        var x11 = 0
        var y11 = 0
        var x12 = 0
        var y12 = 0
        if (pointList[17][0] > pointList[18][0]) {
            x12 = (pointList[17][0] - pointList[18][0]) / 2
            x11 = pointList[18][0]
        } else {
            x12 = (pointList[18][0] - pointList[17][0]) / 2
            x11 = pointList[17][0]
        }
        x33 = x11 + x12
        y12 = (pointList[17][1] - pointList[18][1]) / 2
        y11 = pointList[18][1]
        y33 = y11 + y12

        val point5 = ArrayList<Int>()
        point5.add(x33)
        point5.add(y33)
        pointList.add(point5)

        // Posts a UiTask carrying the extended list to this view's message queue, so it runs later
        // on the UI thread rather than inside this call.
        post(UiTask(12, this, pointList))

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width
        val h = height

        // 按比例缩放并居中显示
        val scaleWidth = w.toFloat() / pointWidth.toFloat()
        val scaleHeight = h.toFloat() / pointHeight.toFloat()
        // Picks the larger of the two scales, so the source space covers the view and the overflow
        // is cropped. Example: a 1000×1000 view with a 500×1000 source gives 1e6 > 5e5, so the
        // scale is 2 and the content becomes 1000×2000.
        val scale = if (pointHeight * w > pointWidth * h) scaleWidth else scaleHeight
        canvas.scale(scale, scale)

        // Centers the scaled source space. Continuing the example, translateY = (500 − 1000)/2 =
        // −250, which crops 250 source pixels from the top and from the bottom.
        val translateX = (w / scale - pointWidth) / 2f
        val translateY = (h / scale - pointHeight) / 2f
        canvas.translate(translateX, translateY)

        // Link coordinates are in source pixels because the canvas is already scaled and
        // translated.
        for (b in mHasLinkPoint) {
            Analytics.getInstance()
                .log("mHasLinkPoint.size = ${mHasLinkPoint.size}")

            canvas.drawLine(b.mStartX, b.mStartY, b.mEndX, b.mEndY, linePaint)
        }

        // Drawn after the finished links, so the live segment appears on top of them.
        if (startPoint.isNotEmpty() && endPoint.isNotEmpty()) {
            canvas.drawLine(
                startPoint[0].toFloat(), startPoint[1].toFloat(),
                endPoint[0].toFloat(), endPoint[1].toFloat(),
                linePaint
            )
        }

        if (showPath) {
            // The path is drawn last, with outlinePaint's stroke style rather than linePaint.
            canvas.drawPath(path, outlinePaint)
        }

    }






    companion object {
        /**
         * Each list is read as x at index 0 and y at index 1, whatever the parameter names say.
         */
        fun animateLink(
            view: PalmPointView,
            startY: List<Int>,
            endY: List<Int>,
            callback: () -> Unit
        ) {
            view.apply {
                val startX = startY[0]
                val startY1 = startY[1]
                val endX = endY[0]
                val endY1 = endY[1]

                // Only the start is set here and endPoint is left unchanged, so onDraw shows the
                // live segment only once endPoint is non-empty.
                startPoint.clear()
                startPoint.addAll(arrayListOf(startX, startY1))

                val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = animationDuration
                    interpolator = LinearInterpolator()
                    // Note the argument order: for each axis the end coordinate comes before the
                    // start one.
                    addUpdateListener(
                        PalmPointInterpolator(
                            endX, startX, endY1, startY1,
                            view
                        )
                    )
                    addListener(
                        PalmLinkAnimListener(
                            view,
                            startX,
                            startY1,
                            endX,
                            endY1,
                            callback
                        )
                    )
                }
                // Returns as soon as the animator starts; callback is passed to
                // PalmLinkAnimListener and is not called here.
                animator.start()
            }

        }
    }


}
