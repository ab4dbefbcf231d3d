/*
 * Finishes a purchase restore: a long toast confirms success, nothing is shown on failure, and the
 * loading view is hidden either way.
 */
package app.callback

import android.widget.Toast
import app.billing.BillingManager
import com.calranix.relax.heart.activity.PurchaseProChannelActivity
import com.future.me.face.R

class RestorePurchaseCallback(private val activity: PurchaseProChannelActivity) : BillingManager.ResultCallback {


    override fun onResult(restoreSuccess: Boolean) {
        if (restoreSuccess) {
            Toast.makeText(activity, R.string.RLCPremiumRestoreSuccess, Toast.LENGTH_LONG).show()
        }
        // This runs for both outcomes, so the loading view never stays up after the restore result
        // arrives.
        activity.getBinding().commonLoadingView.hide()
    }

}
