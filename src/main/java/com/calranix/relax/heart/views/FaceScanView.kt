/*
 * Overlays a scanning band on an image. onDraw paints one of two band images at vertical offset
 * scanOffset, chosen by scanToTop. startScan makes the view visible, sizes the band and runs a
 * linear, reversing ValueAnimator whose update and lifecycle events go to ScanHandler and
 * AnimationHandler, both built with this view. resetScan hides the view, stops the animator and
 * posts ResetScanRunnable.
 */
package com.calranix.relax.heart.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.future.me.face.R
import org.xutils.common.util.DensityUtil

import palm.AnimationHandler
import palm.ResetScanRunnable
import palm.ScanHandler

class FaceScanView(context: Context, attrs: AttributeSet?) : AppCompatImageView(
    context, attrs
){

    /**
     * Set by setOnFaceScanListener and run by onScanEnd. While it is null, the end is not
     * reported.
     */
    private var callBack: (() -> Unit)? = null
    /**
     * Public and not written anywhere in this class. onDraw uses it as the band's top edge.
     */
    var scanOffset = 0
    private var animator: ValueAnimator? = null


    private var drawableWidth = 0
    private var drawableHeight = 0


    /**
     * True draws the to-top image, false the to-bottom image. Only flipScanDirection and startScan
     * change it.
     */
    private var scanToTop = true
    private var toBottomDrawable: Drawable? = null
    private var toTopDrawable: Drawable? = null

    private val scanHandler = ScanHandler(this)
    private val animationHandler = AnimationHandler(this, 0)

    init {
        val paint = Paint()
        paint.isAntiAlias = true
        toBottomDrawable = ContextCompat.getDrawable(context, R.drawable.ic_scan_to_bottom)
        toTopDrawable = ContextCompat.getDrawable(context, R.drawable.ic_scan_to_top)
    }


    fun resetScan(r: Int) {
        this.visibility = View.INVISIBLE
        animator?.apply {
            cancel()
            animator = null
        }
        // A running animator's cancel also sends cancel and end events to AnimationHandler before
        // this runnable is posted.
        post(ResetScanRunnable(this, r))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        val drawable = if (scanToTop) toTopDrawable else toBottomDrawable
        // Nothing is drawn until the view has a size. The band keeps the size captured at
        // startScan, even if the view is resized later.
        if (null != drawable && width > 0 && height > 0) {
            drawable.setBounds(0, scanOffset, drawableWidth, scanOffset + drawableHeight)
            drawable.draw(canvas)
        }
    }

    fun setOnFaceScanListener(callBack: () -> Unit) {
        this.callBack = callBack
    }

    /**
     * Shows the view and sweeps a 60 dp band from above the view to its bottom and back, one
     * second a pass, repeated [repeat] times (ResetScanRunnable).
     */
    fun startScan(repeat: Int) {
        visibility = View.VISIBLE
        // The first pass moves down, so the to-bottom image is shown first.
        scanToTop = false
        drawableWidth = width
        drawableHeight = DensityUtil.dip2px(60f)
        // For example, a 1000 px tall view with a 180 px band runs from -910 to 1000. repeatCount
        // counts extra passes, so repeat 2 gives three one-second passes: down, up, down. Call
        // this after layout, because with height 0 the range collapses to 90 down to 0.
        animator = ValueAnimator.ofInt(-(height - drawableHeight / 2), height).apply {
            duration = 1000
            addListener(this@FaceScanView.animationHandler)
            addUpdateListener(this@FaceScanView.scanHandler)
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = repeat
            start()
        }
    }

    /** Turns the scan round (AnimationHandler, on each repeat). */
    fun flipScanDirection() {
        scanToTop = !scanToTop
    }

    /** The scan has ended: the listener hears it (AnimationHandler). */
    fun onScanEnd() {
        callBack?.invoke()
    }


    companion object {
        const val DEFAULT_SCAN_STATE = 0
    }
}
