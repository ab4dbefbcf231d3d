/*
 * Builds a cancelable, centered dialog from dialog_relax_ad, with the full-screen window flag set.
 * Its title has a highlighted substring colored and bolded. The card and cancel views are wired to
 * click listeners that receive this dialog with codes 11 and 12. All setup happens in init, so the
 * lazily found views are first read after setContentView has run.
 */
package app.palm

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.callback.ActionClickListener
import app.callback.ViewClickListener
import app.ui.base.SafeDialog
import com.future.me.face.R
import org.xutils.common.util.DensityUtil

class UnlockDialog(context: Context) : SafeDialog(context) {
    /**
     * These lookups resolve on first read. That happens only after setContentView below; read any
     * earlier, they would find no views.
     */
    private val cancelTv by lazy { findViewById<TextView>(R.id.dialog_unlock_cancel) }
    private val getCard by lazy { findViewById<CardView>(R.id.dialog_unlock_card) }
    private val titleTv by lazy { findViewById<TextView>(R.id.dialog_relax_ad_title) }

    init {
        // The back key and a touch outside the dialog both dismiss it.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The window feature must be requested before setContentView, which is why it comes first
        // here.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        var params: WindowManager.LayoutParams
        window!!.let {
            it.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        setContentView(R.layout.dialog_relax_ad)
        window!!.let {
            params = it.attributes
            // Screen width minus 60 dp, leaving 30 dp on each side. On a 1080 px screen at density
            // 3 this gives 1080 − 180 = 900 px.
            params.width = DensityUtil.getScreenWidth() - DensityUtil.dip2px(60f)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
        // Highlight the "free" part of the title in bold orange.
        val title = context.getString(R.string.RLCAdUnlockForFree)
        val highlight = context.getString(R.string.RLCPremiumFree)
        // indexOf returns -1 when the highlight string does not occur in the title, for example in
        // a translation. The title is then shown without styling.
        val start = title.indexOf(highlight)
        val spannable = SpannableString(title)
        if (start >= 0) {
            // The spans cover [start, start + length), and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge outside them. For a title "Unlock for free" with highlight
            // "free", start is 11 and the spans cover indices 11 to 14.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FD9F1F)), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        titleTv.text = spannable
        // The card and cancel views get distinct codes, 11 and 12, each with this dialog as the
        // target.
        getCard.setOnClickListener(ActionClickListener(this, 11))
        cancelTv.setOnClickListener(ViewClickListener(this, 12))
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
