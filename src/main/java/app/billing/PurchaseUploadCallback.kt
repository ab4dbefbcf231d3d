/*
 * Handles the upload outcome for one purchase from onPurchasesUpdated. Both outcomes acknowledge
 * the purchase. A success then fetches the customer and reports whether a record came back, and an
 * error logs the exception and reports false.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.calranix.relax.heart.common.bean.CustomerBean

import app.ads4.VipStatus
import app.billing.BillingManager.ResultCallback
import app.debug.PrefsUtils

class PurchaseUploadCallback(val billingManager: BillingManager, val callback: ResultCallback?) :
    OrderUploader.PurchaseCallback {
    override fun onSuccess2(purchase: Purchase) {
        BillingManager.acknowledgePurchase(billingManager, purchase)
        VipStatus.fetchCustomer { bean: CustomerBean? ->
            if (bean != null) {
                // Only a fetched record resets customer_vip_che_time; a null record leaves it
                // unchanged and reports false.
                PrefsUtils.putInt(0, "customer_vip_che_time")
            }
            callback?.onResult(bean != null)
        }
    }

    override fun onError(purchase: Purchase, exception: Exception) {
        BillingManager.acknowledgePurchase(billingManager, purchase)
        // The logged code is always -1, and a null exception message shows up as "null".
        billingManager.reportFailure("upload code:${-1}, exception:${exception?.message}")
        callback?.onResult(false)
    }
}
