package app.callback

import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.PalmAnalyzerActivity

/** The palm analysis exit sheet (alert 3): closing it leaves the analyzer. */
class PalmDialogCallback(private val activity: PalmAnalyzerActivity) : BaseBottomSheetDialog.SheetListener {
    override fun onDismiss() {
        activity.finish()
    }
}
