/*
 * Mirrors the gender-swap load handling for the paint screen. It hides the loading view and stops
 * on failure. On success it sets hasUnlockedAll and opens the interstitial gate dialog with
 * EmptyAction and PaintResultAction.
 */
package app.callback

import app.ads4.InterstitialGate
import com.calranix.relax.heart.activity.PaintResultActivity

internal class PaintLoadAction(private val activity: PaintResultActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.getBinding().commonLoadingView.hide()
        if (!success) return
        activity.hasUnlockedAll = true
        InterstitialGate.showDialog(
            activity,
            EmptyAction,
            PaintResultAction(activity))
    }
}
