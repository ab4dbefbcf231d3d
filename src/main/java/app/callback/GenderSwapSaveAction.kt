/*
 * On success saves resultBitmap when one exists and shows the save-success view; a null bitmap
 * skips saving, but the view is still shown.
 */
package app.callback

import app.util.DrawableUtil
import com.calranix.relax.heart.activity.GenderSwapResultActivity

internal class GenderSwapSaveAction(private val activity: GenderSwapResultActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) return
        activity.resultBitmap?.let { DrawableUtil.saveImage(it) }
        activity.getBinding().saveSuccessView.show()
    }
}
