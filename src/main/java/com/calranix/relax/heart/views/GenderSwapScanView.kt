package com.calranix.relax.heart.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.future.me.face.R

import app.util.DrawableUtil

/**
 * Draws the male image, then overlays the scanned part of the female image, with a direction arrow
 * at scanOffset.
 */
class GenderSwapScanView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    var scanOffset = 0
    private var maleDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_scan_male)
    private var leftArrowDrawable: Drawable? = null
    private var rightArrowDrawable: Drawable? = null
    private var femaleBitmap: Bitmap? = null

    private var srcRect = Rect()
    private var dstRect = Rect()

    var scanToRight = false
    private var animator: ValueAnimator? = null

    private var arrowWidth = 0f
    private var scanHeight = 0f
    private var scanWidth = 0f

    companion object {
        const val DEFAULT_GENDER = 0
    }


    init {
        val femaleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_scan_female)
        leftArrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_gender_scan_left)
        rightArrowDrawable =
            ContextCompat.getDrawable(context, R.drawable.ic_gender_scan_right)
        // Converted to a bitmap once, so onDraw can crop it through srcRect without rebuilding it.
        femaleBitmap = DrawableUtil.toBitmap(femaleDrawable!!)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mMaleDrawable = maleDrawable
        val mFemaleBitmap = femaleBitmap
        // Draws nothing unless both images are available.
        if (null != mMaleDrawable && null != mFemaleBitmap) {
            mMaleDrawable.setBounds(0, 0, scanWidth.toInt(), scanHeight.toInt())
            mMaleDrawable.draw(canvas)
            // Overlay the part of the female image that the scan has already passed
            canvas.drawBitmap(mFemaleBitmap, srcRect, dstRect, null)
            // Moving right, the arrow sits just right of scanOffset. Moving left, it sits just
            // left. Both span the full scan height.
            if (scanToRight){
                rightArrowDrawable?.setBounds(
                    scanOffset,
                    0,
                    scanOffset + arrowWidth.toInt(),
                    scanHeight.toInt()
                )
                rightArrowDrawable?.draw(canvas)
            }else {
                leftArrowDrawable?.setBounds(
                    scanOffset - arrowWidth.toInt(),
                    0,
                    scanOffset,
                    scanHeight.toInt()
                )
                leftArrowDrawable?.draw(canvas)
            }
        }
    }
}
