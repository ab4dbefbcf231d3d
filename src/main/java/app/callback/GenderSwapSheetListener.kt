/*
 * Closing the bottom sheet finishes the gender-swap result activity and does no other work.
 */
package app.callback

import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.GenderSwapResultActivity

internal class GenderSwapSheetListener(private val activity: GenderSwapResultActivity) :
    BaseBottomSheetDialog.SheetListener {
    override fun onDismiss() {
        activity.finish()
    }
}
