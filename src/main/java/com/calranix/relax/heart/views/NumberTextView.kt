/*
 * Text view that appends a percentage to the text it was created with. startLoading runs a slow
 * simulated progress that climbs quickly and then slows, storing each shown value.
 * animateToComplete carries on from that stored value to 100 before running a callback. Starting
 * either one cancels whatever animator is running.
 */
package com.calranix.relax.heart.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatTextView

class NumberTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    companion object {
        private const val DEFAULT_MAX = 600
    }

    var animator: ValueAnimator? = null
    private var currentPercent = 0
    /**
     * Read once at construction, so text set later is replaced on the next percent update.
     */
    private var baseText: String = text.toString()


    private fun setTextView(percent: Int) {
        text = "$baseText $percent%"
    }

    fun animateToComplete(duration: Long, callback: Function0<Unit>) {
        animator?.let {
            it.cancel()
            animator = null
        }
        animator = ValueAnimator.ofInt(currentPercent, 100).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                setTextView(animatedValue)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                // Android calls onAnimationEnd after a cancel too, so if a later call to either
                // method cancels this run, callback is still invoked.
                override fun onAnimationEnd(p0: Animator) {
                    callback.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            start()
        }
    }

    fun startLoading() {
        animator?.let {
            it.cancel()
            animator = null
        }
        animator = ValueAnimator.ofInt(
            0, DEFAULT_MAX
        ).apply {
            // 600 steps over 60 000 ms, one step per 100 ms.
            duration = (DEFAULT_MAX * 100).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                // Maps steps to a slowing percent: 25 → 33, 75 → 60, 150 → 80 (the 100–200 span
                // uses integer division), 400 → 94 and 600 → 99, so loading alone never reaches
                // 100.
                val percent = if (animatedValue <= 0) {
                    0
                } else if (animatedValue < 50) {
                    ((1.0 - 50.0 / (animatedValue + 50)) * 100.0).toInt()
                } else if (animatedValue < 100) {
                    (50f + (animatedValue - 50) * 20 / 50f).toInt()
                } else if (animatedValue < 200) {
                    (70f + (animatedValue - 100) * 20 / 100).toInt()
                } else if (animatedValue < DEFAULT_MAX) {
                    (90f + (animatedValue - 200) * 9f / 400).toInt()
                } else {
                    99
                }
                currentPercent = percent
                setTextView(percent)
            }
            start()
        }
    }
}
