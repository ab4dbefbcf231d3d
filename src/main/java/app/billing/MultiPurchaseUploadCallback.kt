/*
 * Ends a restore. When the uploads of the owned subscriptions finish, it logs one failure event
 * per failed purchase and acknowledges each purchase that uploaded. It reports true only when
 * nothing failed and a customer record is fetched.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.calranix.relax.heart.common.bean.CustomerBean

import app.ads4.VipStatus
import app.billing.BillingManager.ResultCallback
import app.debug.PrefsUtils

class MultiPurchaseUploadCallback(val purchases: List<Purchase>, val billingManager: BillingManager, val callback: ResultCallback?) : OrderUploader.UploadListener {
    override fun onFinished(listSuccess: java.util.ArrayList<Purchase>, listFailure: java.util.ArrayList<Purchase>) {
        if (listFailure.size > 0) {
            listFailure.forEach {
                billingManager.reportFailure("upload multi failed 1")
            }
        }
        listSuccess.forEach {
            BillingManager.acknowledgePurchase(billingManager, it)
        }
        // A single failure makes the result false without fetching the customer; a fetched record
        // also resets customer_vip_che_time to 0.
        if (listFailure.isEmpty()) {
            VipStatus.fetchCustomer { bean: CustomerBean? ->
                if (bean != null) {
                    PrefsUtils.putInt(0, "customer_vip_che_time")
                }
                callback?.onResult(bean != null)
            }
        } else {
            callback?.onResult(false)
        }
    }

    /**
     * Logs one failure for each purchase given at construction and reports false.
     */
    override fun onEmpty() {
        purchases.forEach {
            billingManager.reportFailure("upload multi failed 2")
        }
        callback?.onResult(false)
    }
}
