/*
 * Closes the gender swap analyzing screen as soon as the bottom sheet it listens to is dismissed.
 */
package app.callback

import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.GenderSwapAnalyzingActivity

class GenderSwapExitCallback(private val activity: GenderSwapAnalyzingActivity) : BaseBottomSheetDialog.SheetListener {
    override fun onDismiss() {
        activity.finish()
    }
}
