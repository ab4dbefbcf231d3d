/*
 * After the view's normal drawing, fills its whole bounds with a sweep gradient around the centre,
 * running from transparent to a colour chosen through setBackground. Until setBackground is
 * called, nothing extra is drawn.
 */
package com.calranix.relax.heart.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.future.me.face.R

class PalmBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private var gradientColors: IntArray? = null
    private var paint: Paint

    init {
        paint = Paint()
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        gradientColors?.let {
            // With null positions the two colours are spread evenly around the full turn, starting
            // at the right-hand side of the centre.
            paint.shader = SweepGradient(
                width / 2.0f, height / 2.0f,
                it,
                null
            )
            canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and overloads rather than replaces
     * View.setBackground(Drawable).
     */
    fun setBackground(colorRes: Int) {
        val endColor = ContextCompat.getColor(context, colorRes)
        gradientColors = intArrayOf(
            ContextCompat.getColor(context, R.color.transparent), endColor
        )
        invalidate()
    }
}
