/*
 * Builds a centred pop-up whose title highlights one phrase and whose two tappable views close the
 * dialog before reporting the choice. The constructor does all the setup in a fixed order. It
 * configures the window flags, inflates the layout, sizes the window, styles the title and then
 * wires the clicks. The inherited listener gets onConfirm from the card and onCancel from the
 * cancel text, each only after dismiss().
 */
package app.dialogs

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.base.SafeDialog
import com.future.me.face.R
import org.xutils.common.util.DensityUtil

class CancelAdDialog(context: Context) :
    SafeDialog(context) {

    companion object {
        const val INITIAL_STATE = 0
    }

    private val unlockCardLazy by lazy { findViewById<CardView>(R.id.dialog_unlock_cons) }
    private val cancelAdTitleLazy by lazy { findViewById<TextView>(R.id.dialog_cancel_ad_title) }
    private val unlockCancelLazy by lazy { findViewById<TextView>(R.id.dialog_unlock_cancel) }

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // Android accepts window features only before content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.dialog_cancel_ad)
        window!!.apply {
            val lp = attributes
            // The window is 30dp narrower than the screen on each side; for example, a 1080px
            // screen at density 3 gives 1080 - 180 = 900px.
            lp.width = DensityUtil.getScreenWidth() - DensityUtil.dip2px(60F)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            attributes = lp
        }

        // Highlight the "ads" part of the title
        val cancelAdTitle = this.context.getString(R.string.RLCTiredOfAds)
        val highLighter = this.context.getString(R.string.RLCAds)
        // If the highlight string does not occur in the title, this is -1 and the title is shown
        // without styling.
        val highLighterIndex = cancelAdTitle.indexOf(highLighter)
        val highLighterSpan = SpannableString(cancelAdTitle)
        if (highLighterIndex >= 0) {
            highLighterSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this.context,
                        R.color.color_FD9F1F
                    )
                ),
                highLighterIndex,
                highLighterIndex + highLighter.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            highLighterSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                highLighterIndex,
                highLighterIndex + highLighter.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The lazy lookups resolve on first access, so they work only after setContentView has run
        // above.
        cancelAdTitleLazy.text = highLighterSpan

        unlockCardLazy.setOnClickListener {
            // The dialog closes before the callback, so a listener that opens another screen does
            // not leave this one on top.
            dismiss()
            listener?.onConfirm()
        }
        unlockCancelLazy.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
    }

}
