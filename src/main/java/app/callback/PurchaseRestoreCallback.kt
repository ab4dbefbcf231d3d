/*
 * Ends a restore attempt on PurchaseProCheckActivity: a success shows a long toast, and the
 * loading view is hidden whether or not the restore succeeded.
 */
package app.callback

import android.widget.Toast
import app.billing.BillingManager
import com.calranix.relax.heart.activity.PurchaseProCheckActivity
import com.future.me.face.R

class PurchaseRestoreCallback(private val activity: PurchaseProCheckActivity) : BillingManager.ResultCallback {

    override fun onResult(success: Boolean) {
        if (success) {
            Toast.makeText(
                activity, R.string.RLCPremiumRestoreSuccess, Toast.LENGTH_LONG
            ).show()
        }
        activity.getBinding().commonLoadingView.hide()
    }
}
