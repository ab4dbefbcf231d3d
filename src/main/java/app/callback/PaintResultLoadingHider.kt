/*
 * Hides the shared loading view on the paint result screen when invoked.
 */
package app.callback

import com.calranix.relax.heart.activity.PaintResultActivity

class PaintResultLoadingHider(private val activity: PaintResultActivity) : () -> Unit {
    override fun invoke() {
        activity.getBinding().commonLoadingView.hide()
    }
}
