package app.callback

import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.ResultBabyActivity

/** The baby result's failure sheet (alert 2): closing it leaves the screen, as the gender swap one does. */
class DialogCancelListener(private val activity: ResultBabyActivity) : BaseBottomSheetDialog.SheetListener {
    override fun onDismiss() {
        activity.finish()
    }
}
