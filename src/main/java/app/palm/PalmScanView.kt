/*
 * Image view that draws a scan bar drawable over its image at a vertical offset. movingDown picks
 * between the two bar drawables. The offset, bar size and animator are public fields set from
 * outside. ScanAnimListener flips movingDown on each repeat and fires onFaceScan when the
 * animation ends, and the view also hands itself to a ScanRunnable.
 */
package app.palm

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.heartrate.ScanRunnable
import com.calranix.relax.heart.activity.PalmAnalyzerActivity
import com.future.me.face.R

class PalmScanView(context: PalmAnalyzerActivity) : AppCompatImageView(context) {
    var movingDown = true
    var scanAnimator: ValueAnimator? = null
    var scanOffset = 0
    var scanWidth = 0
    var scanHeight = 0
    var drawableToTop: Drawable? = null
    var drawableToBottom: Drawable? = null
    var onFaceScan: (() -> Unit)? = null
    val scanRunnable = ScanRunnable(this,1)
    val animatorListener = ScanAnimListener(this)

    init {
        Paint().isAntiAlias = true
        // Both drawables are loaded once, up front, so onDraw only positions them.
        drawableToBottom = ContextCompat.getDrawable(context, R.drawable.ic_palm_scan_to_bottom)
        drawableToTop = ContextCompat.getDrawable(context, R.drawable.ic_palm_scan_to_top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let {
            // While moving down, the view draws drawableToTop; otherwise it draws
            // drawableToBottom.
            val drawable = if (movingDown) drawableToTop else drawableToBottom
            drawable?.let {
                // Nothing is drawn before layout gives the view a nonzero size. scanWidth and
                // scanHeight start at 0, which gives empty bounds until they are set.
                if (width > 0 && height > 0) {
                    // With scanOffset 100 and scanHeight 40, the bar spans rows 100 to 140 from
                    // the left edge to scanWidth.
                    it.setBounds(0, scanOffset, scanWidth, scanOffset + scanHeight)
                    it.draw(canvas)
                }
            }
        }
    }

    fun setOnFaceScanListener(callBack: (() -> Unit)) {
        this.onFaceScan = callBack
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
