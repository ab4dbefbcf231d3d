/*
 * Places a text label for a palm point once its link animation ends and adds it to the activity's
 * palmPointContainer. The label's x offset depends on game and on the measured text width, and its
 * y sits 18 dp above the point.
 */
package app.callback

import android.graphics.Paint
import android.os.Build
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.calranix.relax.heart.activity.PalmResultActivity
import com.calranix.relax.heart.views.PalmPointView
import com.future.me.face.R
import org.xutils.common.util.DensityUtil

class PalmPointLabelCallback(private val activity: PalmResultActivity) : PalmPointView.LinkListener {

    /**
     * The annotation is needed because getFont on Resources requires API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onLinkAnimated(
        x: Int, fingerName: String, y: Int, game: Int,
    ) {

        val paint = Paint()
        paint.textSize = DensityUtil.dip2px(10f).toFloat()
        // The width is measured with a Paint set to 10 dp and is used only to offset the label.
        val textWidth = paint.measureText(fingerName)
        val textView = TextView(activity)
        // -2 is WRAP_CONTENT for both the width and the height.
        textView.layoutParams = FrameLayout.LayoutParams(-2, -2)
        // Indices 0 and 1 start 1 dp left of x. Index 2 centers on x, then moves 20 dp further
        // left. Indices 3 and 4 end at x, then move 40 dp further left. Other indices start at x.
        // For example, x 500, a text width of 60 and 20 dp as 60 px give 500 - 30 - 60 = 410 for
        // index 2.
        val rule = when (game) {
            0, 1 -> x.toFloat().minus(DensityUtil.dip2px(1f))
            2 -> (x.toFloat().minus(textWidth / 2)).minus(DensityUtil.dip2px(20f))
            3, 4 -> (x.toFloat().minus(textWidth)).minus(DensityUtil.dip2px(40f))
            else -> x.toFloat()
        }
        textView.x = rule
        textView.y = y.toFloat().minus(DensityUtil.dip2px(18f))
        textView.text = fingerName
        textView.typeface = activity.resources.getFont(R.font.bold)
        textView.includeFontPadding = false
        // -1 is opaque white as an ARGB int.
        textView.setTextColor(-1)
        textView.setBackgroundResource(R.drawable.bg_744ded_radius_8)
        textView.layoutParams.apply {
            val b = DensityUtil.dip2px(11f)
            val b1 = DensityUtil.dip2px(6f)
            textView.setPadding(b, b1, b, b1)
        }

        activity.getBinding().palmPointContainer.addView(textView)
    }

    /**
     * A change of points needs no label work here.
     */
    override fun onPointsChanged(flag: Int, scanLocation: ArrayList<Int>) {
    }

}
