/*
 * Draws a gradient-filled area whose top edge is a sine wave that scrolls sideways without end,
 * with the wave's resting line raised by a progress percent. onSizeChanged derives the wave's
 * height, length and baseline from the view size, then starts an animator that advances phase and
 * redraws on every frame. onDraw builds a closed path from the bottom edge up through the sampled
 * wave. setProgressPercent moves the baseline between layouts.
 */
package com.calranix.relax.heart.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.future.me.face.R

class MeditationWaveView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    private lateinit var wavePaint: Paint
    private var progressPercent: Float = 0f
    private var waveTop: Int = 0
    private var amplitude = 10f
    private var waveLength = 0f
    private var phase = 0f
    private lateinit var animator: ValueAnimator
    private lateinit var wavePath: Path

    init {
        wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        wavePath = Path()
    }

    /**
     * Samples one point per pixel column from x = 1 to width, and subtracting phase from x slides
     * the curve sideways. With width 0 the loop is empty and only the closed outline remains.
     */
    private fun getWavePath(): Path {
        wavePath.reset()
        wavePath.moveTo(0f, measuredHeight.toFloat())

        wavePath.lineTo(0f, waveTop.toFloat())

        for (x in 1..width) {
            val y =
                kotlin.math.sin((x - phase) * Math.PI * 2 / waveLength).toFloat() * amplitude + waveTop
            wavePath.lineTo(x.toFloat(), y)
        }

        wavePath.lineTo(width.toFloat(), height.toFloat())
        wavePath.lineTo(0f, height.toFloat())
        wavePath.close()

        return wavePath
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The gradient runs diagonally from top-left to bottom-right and is rebuilt each frame
        // from the current size.
        val linearGradient = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            ContextCompat.getColor(context, R.color.color_F3D2C7),
            ContextCompat.getColor(context, R.color.color_42F3D8D8),
            Shader.TileMode.CLAMP
        )
        wavePaint.shader = linearGradient

        canvas.drawARGB(0, 0, 0, 0)
        // The path is drawn into an offscreen layer covering the canvas, which restoreToCount then
        // composites back.
        val sc = canvas.saveLayer(
            0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
            null
        )
        val path = getWavePath()
        canvas.drawPath(path, wavePaint)
        canvas.restoreToCount(sc)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 初始化波浪参数
        waveTop = (h - (progressPercent * h / 100)).toInt()
        amplitude = h * 8f / 374
        waveLength = w * 180 / 250f

        // Phase sweeps one full wavelength per second and repeats, so each loop joins the last
        // seamlessly.
        // The sweep of the earlier size stops before the new one starts.
        if (::animator.isInitialized) animator.cancel()
        animator = ValueAnimator.ofFloat(0f, waveLength)
        animator.apply {
            setDuration(1000)
            setRepeatCount(ValueAnimator.INFINITE)
            interpolator = LinearInterpolator()
            addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                phase = animation.animatedValue as Float
                invalidate()
            })
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A sweep stopped when the view left its window moves again once it is back.
        if (::animator.isInitialized) animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::animator.isInitialized) animator.cancel()
    }

    fun setProgressPercent(percent: Float) {
        // percent is on a 0–100 scale where 100 puts the baseline at the top. Before the first
        // layout, height is 0, so onSizeChanged recomputes waveTop from the stored percent.
        progressPercent = percent
        // 更新waveTop值以反映新的进度
        waveTop = (height - (progressPercent * height / 100)).toInt()
        invalidate() // 重新绘制View
    }

    fun setWaveColor(color: Int) {
        wavePaint.color = color
    }
}
