package app.callback

import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.FutureBabyActivity

/** The scan failure sheet (alert 2): closing it leaves the future baby screen. */
class FutureBabyFinishListener(private val activity: FutureBabyActivity) : BaseBottomSheetDialog.SheetListener {
    override fun onDismiss() {
        activity.finish()
    }
}
