/*
 * Handles a load result for the gender-swap screen: on success it marks an ad as showing and opens
 * the interstitial gate dialog with DefaultAction and GenderSwapResultAction.
 */
package app.callback

import app.ads4.InterstitialGate
import com.calranix.relax.heart.activity.GenderSwapResultActivity

internal class GenderSwapLoadAction(private val activity: GenderSwapResultActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // The loading view is hidden first, so a failed result still clears it.
        activity.getBinding().commonLoadingView.hide()
        if (!success) return
        activity.isAdShowing = true
        InterstitialGate.showDialog(
            activity,
            DefaultAction,
            GenderSwapResultAction(activity))
    }
}
