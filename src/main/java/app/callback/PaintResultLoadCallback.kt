/*
 * Hands the string from a successful paint request to Glide as a bitmap load handled by
 * PaintGlideListener. On failure it stops the paint loading view and opens the purchase dialog.
 */
package app.callback

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.calranix.relax.heart.activity.PaintResultActivity
import app.network.ImageLoadCallback

class PaintResultLoadCallback(private val activity: PaintResultActivity) : ImageLoadCallback<String> {

    override fun onStart() {}

    override fun onSuccess(result: String) {
        Glide.with(activity).asBitmap().load(result).listener(PaintGlideListener(activity)).submit()
    }

    override fun onFailure() {
        activity.getBinding().paintLoadingView.apply {
            isVisible = false
            // The frame animator, when present, is marked stopped as well as the view being
            // hidden.
            frameAnimator?.stopped = true
        }
        PaintResultActivity.showPurchaseDialog(activity)
    }
}
