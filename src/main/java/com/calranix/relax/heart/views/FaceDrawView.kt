/*
 * Draws white landmark dots and animated lines over a face found by the HMS ML Kit face analyzer,
 * mapping the face image's coordinates into this view. updateFace checks the landmark count,
 * stores the dots, starts one AnimatorSet per line through animateLine and then tells the
 * listener. Each animation grows a LineSegment from its start toward its target and, when it ends,
 * records the full line in completedSegments. onDraw scales and centres the face rectangle into
 * the view, then draws the dots, the finished lines and the lines still growing. Call updateFace
 * on a thread with a Looper, because ValueAnimator and postDelayed need one.
 */
package com.calranix.relax.heart.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.huawei.hms.mlsdk.common.MLPosition
import com.huawei.hms.mlsdk.face.MLFace
import org.xutils.common.util.DensityUtil.dip2px

class FaceDrawView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Size of the coordinate space the landmarks are in; while either value is 0, onDraw returns
     * before drawing anything.
     */
    private var faceWidth = 0
    private var faceHeight = 0
    /**
     * Set on every onDraw as the factor from face coordinates to view pixels.
     */
    var scale = 0f
    private var faceLineDrawCompleteListener: FaceLineDrawCompleteListener? = null
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null
    private val unusedIndex = 0
    /**
     * Landmarks from the latest updateFace, read by fixed index; every index used is at most 130.
     */
    @JvmField var allPoints: MutableList<MLPosition?>? = null
    /**
     * Each successful updateFace appends 13 points here, and nothing in this class removes them.
     */
    private val facePoints: MutableList<PointF> = ArrayList()
    /**
     * Filled only by animateLine's end listener; the same line also stays in animatingSegments, so
     * onDraw draws it from both lists.
     */
    private val completedSegments: MutableList<SegmentPoints?> = ArrayList<SegmentPoints?>()
    /**
     * One entry per animateLine call; its end fields change on every animation frame.
     */
    private val animatingSegments: MutableList<LineSegment?> = ArrayList<LineSegment?>()

    fun setFaceLineDrawCompleteListener(faceLineDrawCompleteListener: FaceLineDrawCompleteListener) {
        this.faceLineDrawCompleteListener = faceLineDrawCompleteListener
    }

    fun updateFace(face: MLFace, faceWidth: Int, faceHeight: Int) {
        this.faceWidth = faceWidth
        this.faceHeight = faceHeight
        allPoints = face.getFaceShape(unusedIndex).getPoints()
        // A complete face shape has exactly 131 landmarks
        var meFlag = allPoints != null && allPoints?.size == 131
        if (meFlag) {
            // The size check keeps every index in range, but a null element would still throw at
            // its !! access.
            facePoints.add(PointF(allPoints!![83]!!.a, allPoints!![83]!!.b))
            //右眼睛左
            facePoints.add(PointF(allPoints!![40]!!.a, allPoints!![40]!!.b))
            //左眼睛右
            facePoints.add(PointF(allPoints!![89]!!.a, allPoints!![89]!!.b))
            //鼻子下 36 3
            facePoints.add(
                PointF(
                    allPoints!![29]!!.a,
                    allPoints!![36]!!.b + dip2px(3f).toFloat()
                )
            )
            //嘴巴 93 3
            facePoints.add(
                PointF(
                    allPoints!![8]!!.a,
                    allPoints!![93]!!.b + dip2px(3f).toFloat()
                )
            )
            //嘴唇左
            facePoints.add(PointF(allPoints!![26]!!.a, allPoints!![26]!!.b))
            //嘴唇右
            facePoints.add(PointF(allPoints!![11]!!.a, allPoints!![11]!!.b))
            //嘴唇上
            facePoints.add(PointF(allPoints!![23]!!.a, allPoints!![23]!!.b))
            //嘴唇下
            facePoints.add(PointF(allPoints!![14]!!.a, allPoints!![14]!!.b))
            //腮
            facePoints.add(PointF(allPoints!![18]!!.a, allPoints!![18]!!.b))
            //下巴 10
            facePoints.add(
                PointF(
                    allPoints!![84]!!.a,
                    allPoints!![84]!!.b + dip2px(10f)
                )
            )
            //右眉毛最右侧 A120
            facePoints.add(PointF(allPoints!![120]!!.a, allPoints!![120]!!.b))
            //左眉毛
            facePoints!!.add(PointF(allPoints!![130]!!.a, allPoints!![130]!!.b))
        }
        // On failure no dots are added and no animators start; the listener only gets
        // onDrawFailed.
        if (!meFlag) {
            if (faceLineDrawCompleteListener != null) {
                faceLineDrawCompleteListener!!.onDrawFailed()
            }
            return
        }
        // The line starts reuse the same expressions as the fourth and fifth dots, so each line
        // begins exactly on a dot. All lines start at once and run in parallel.
        animateLine(
            PointF(
                allPoints!![29]!!.a,
                allPoints!![36]!!.b + dip2px(3f).toFloat()
            ), PointF(allPoints!![26]!!.a, allPoints!![26]!!.b), 300
        )
        animateLine(
            PointF(
                allPoints!![29]!!.a,
                allPoints!![36]!!.b + dip2px(3f).toFloat()
            ), PointF(allPoints!![30]!!.a + dip2px(10f).toFloat(), allPoints!![55]!!.b), 300
        )

        // The only 600 ms line, so it is still growing when onDrawComplete fires at 300 ms.
        animateLine(
            PointF(
                allPoints!![29]!!.a,
                allPoints!![36]!!.b + dip2px(3f).toFloat()
            ), PointF(allPoints!![120]!!.a, allPoints!![120]!!.b), 600
        )

        animateLine(
            PointF(
                allPoints!![8]!!.a,
                allPoints!![93]!!.b + dip2px(3f).toFloat()
            ), PointF(allPoints!![6]!!.a - dip2px(10f).toFloat(), allPoints!![104]!!.b), 300
        )
        animateLine(
            PointF(
                allPoints!![8]!!.a,
                allPoints!![93]!!.b + dip2px(3f).toFloat()
            ), PointF(allPoints!![11]!!.a, allPoints!![11]!!.b), 300
        )

        animateLine(
            PointF(allPoints!![55]!!.a, allPoints!![55]!!.b),
            PointF(allPoints!![44]!!.a, allPoints!![44]!!.b),
            300
        )
        animateLine(
            PointF(allPoints!![40]!!.a, allPoints!![40]!!.b),
            PointF(allPoints!![44]!!.a, allPoints!![44]!!.b),
            300
        )
        animateLine(
            PointF(allPoints!![40]!!.a, allPoints!![40]!!.b),
            PointF(
                allPoints!![36]!!.a - dip2px(5f).toFloat(),
                allPoints!![36]!!.b + dip2px(3f).toFloat()
            ),
            300
        )
        animateLine(
            PointF(allPoints!![89]!!.a, allPoints!![89]!!.b),
            PointF(allPoints!![85]!!.a, allPoints!![85]!!.b),
            300
        )
        animateLine(
            PointF(allPoints!![89]!!.a, allPoints!![89]!!.b),
            PointF(
                allPoints!![93]!!.a + dip2px(5f).toFloat(),
                allPoints!![93]!!.b + dip2px(3f).toFloat()
            ),
            300
        )
        animateLine(
            PointF(allPoints!![104]!!.a, allPoints!![104]!!.b),
            PointF(allPoints!![85]!!.a, allPoints!![85]!!.b),
            300
        )
        animateLine(
            PointF(allPoints!![83]!!.a, allPoints!![83]!!.b),
            PointF(allPoints!![80]!!.a, allPoints!![80]!!.b),
            300
        )
        animateLine(
            PointF(allPoints!![83]!!.a, allPoints!![83]!!.b),
            PointF(allPoints!![82]!!.a, allPoints!![82]!!.b),
            300
        )
        // Runs on a timer rather than on animator ends, so it fires about when the 300 ms lines
        // finish.
        postDelayed({
            if (faceLineDrawCompleteListener != null) {
                faceLineDrawCompleteListener!!.onDrawComplete()
            }
        }, 300)
        // onAnimationEnd adds to completedSegments without invalidating, so these delayed redraws
        // make sure the final state is drawn after the 300 ms and 600 ms lines end.
        postDelayed({
            invalidate()
        }, 600)
        postDelayed({
            invalidate()
        }, 1100)
    }

    fun animateLine(start: PointF, end: PointF, duration: Int) {
        val currentSegment = LineSegment()
        currentSegment.startX = start.x
        currentSegment.startY = start.y
        animatingSegments.add(currentSegment)

        // X and Y use separate animators in one set with a shared linear interpolator and
        // duration, so both advance at the same rate and the end moves along the straight line to
        // the target.
        val animatorX = ValueAnimator.ofFloat(start.x, end.x)
        animatorX.addUpdateListener { animation ->
            currentSegment.endX = (animation.animatedValue as Float)
            invalidate()
        }
        val animatorY = ValueAnimator.ofFloat(start.y, end.y)
        animatorY.addUpdateListener { animation ->
            currentSegment.endY = (animation.animatedValue as Float)
            invalidate()
        }
        val animatorSet = AnimatorSet()
        // Interpolator and duration set on the AnimatorSet are applied to both child animators.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = duration.toLong()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Android also calls onAnimationEnd after a cancel, so a cancelled line is still
                // recorded with its full target end.
                completedSegments.add(SegmentPoints(start, end))
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val full_width = width
        val full_height = height
        if (faceWidth == 0 || faceHeight == 0) {
            return
        }
        // Cross-multiplying compares aspect ratios, and the chosen scale fills the view and crops
        // the other axis. Example: in a 1080x1920 view with a 480x640 face, 640*1080=691200 is not
        // greater than 480*1920=921600, so scale=1920/640=3 and the 1440-pixel-wide image
        // overflows the width.
        scale =
            if ((faceHeight * full_width > faceWidth * full_height)) (full_width / faceWidth.toFloat()) else (full_height / faceHeight.toFloat())
        canvas.scale(scale, scale)
        // The translation comes after scale, so it is in face units. In the example,
        // (1080/3-480)/2 = -60 splits the 120 excess units equally between both sides.
        canvas.translate(
            (full_width / scale - faceWidth) / 2f,
            (full_height / scale - faceHeight) / 2f
        )

        // The radius is also multiplied by scale, so the dots change size with the face mapping.
        for (pointF in facePoints) {
            canvas.drawCircle(
                pointF.x, pointF.y, dip2px(2f).toFloat(), pointPaint
            )
        }

        val path = Path()
        // The lists have nullable element types, but only non-null values are ever added, so the
        // !! holds.
        for (segment in completedSegments) {
            canvas.drawLine(
                segment!!.startPoint.x,
                segment.startPoint.y,
                segment.endPoint.x,
                segment.endPoint.y,
                linePaint
            )

        }
        canvas.drawPath(path, linePaint)
        // Drawn last, from each start to the end reached on the latest animation frame.
        for (animatingSegment in animatingSegments) {
            canvas.drawLine(
                animatingSegment!!.startX,
                animatingSegment.startY,
                animatingSegment.endX,
                animatingSegment.endY,
                linePaint
            )
        }
    }

    /**
     * Holds the PointF objects passed to animateLine as given; updateFace creates new ones for
     * each call.
     */
    private class SegmentPoints {
        var startPoint: PointF
        var endPoint: PointF

        constructor(startPoint: PointF, endPoint: PointF) {
            this.startPoint = startPoint
            this.endPoint = endPoint
        }
    }

    /**
     * End fields stay 0 until the first animation update writes them.
     */
    private class LineSegment {
        var startX = 0f
        var startY = 0f
        var endX = 0f
        var endY = 0f
    }

    /**
     * onDrawFailed is sent only when the landmark list is null or not 131 long; onDrawComplete is
     * sent by a timer.
     */
    interface FaceLineDrawCompleteListener {
        fun onDrawComplete()
        fun onDrawFailed()
    }

    companion object {
        const val UNSET = 0
    }

    /**
     * The line width is set in pixels and then also multiplied by the canvas scale in onDraw.
     */
    init {
        val testPaint = Paint()
        linePaint.color = Color.WHITE
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = dip2px(1f).toFloat()
        pointPaint.color = Color.WHITE
        testPaint.color = Color.RED
        testPaint.isAntiAlias = true
        testPaint.textSize = dip2px(10f).toFloat()
    }
}
