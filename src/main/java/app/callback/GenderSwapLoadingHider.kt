/*
 * Hides the shared loading view on the gender swap result screen when invoked.
 */
package app.callback

import com.calranix.relax.heart.activity.GenderSwapResultActivity

class GenderSwapLoadingHider(private val activity: GenderSwapResultActivity) : () -> Unit {

    override fun invoke() {
        activity.getBinding().commonLoadingView.hide()
    }
}
