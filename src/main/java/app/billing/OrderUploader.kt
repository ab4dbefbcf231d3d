/*
 * Sends a Play Billing purchase to the /v1/android-orders endpoint with its product id, token,
 * optional order id and whichever device identifiers are non-empty, then reports the outcome
 * through a PurchaseCallback and analytics events. The three purchase lists are shared state: a
 * callback adds each answered purchase to succeeded or failed, then calls notifyIfComplete, which
 * compares those counts with total. Total therefore needs to be filled before uploads answer, or
 * the first answer already counts as completion.
 */
package app.billing

import android.content.Context
import android.text.TextUtils
import app.ads4.DeviceIdentifier
import app.ads4.HoroscopeApi
import app.analytics.Analytics
import app.debug.PrefsUtils
import app.network.ApiClient
import app.network.ImageLoadCallback
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.calranix.relax.heart.common.bean.PurchaseOrderBean

/**
 * uploads orders to server.
 */
class OrderUploader(private val context: Context) {
    /**
     * Purchases whose upload was accepted; a non-empty list is what selects onFinished over
     * onEmpty.
     */
    val succeeded: ArrayList<Purchase> = ArrayList()
    /**
     * Purchases whose upload failed; passed to onFinished alongside succeeded.
     */
    val failed: ArrayList<Purchase> = ArrayList()
    /**
     * Expected number of answers; with it empty, succeeded plus failed is already at least its
     * size.
     */
    val total: ArrayList<Purchase> = ArrayList()

    /**
     * In this class onError is only called from onFailure, always with an Exception whose message
     * is "unknown".
     */
    interface PurchaseCallback {
        fun onError(purchase: Purchase, e: Exception)

        fun onSuccess2(purchase: Purchase)
    }

    interface UploadListener {
        fun onFinished(successList: ArrayList<Purchase>, failList: ArrayList<Purchase>)

        fun onEmpty()
    }

    /**
     * A source of 0 skips the purchase-source analytics after success, and any other value is
     * logged as a string; only the first SKU of the purchase is sent or logged.
     */
    fun uploadOrder(source: Int, purchase: Purchase, purchaseCallback: PurchaseCallback) {

        val params = HashMap<String, Any?>()
        params["product_id"] = purchase.skus[0]
        val purchase_token = purchase.purchaseToken
        params["token"] = purchase_token

        // The order_id key is left out entirely when the purchase has no order id.
        if (!TextUtils.isEmpty(purchase.orderId)) {
            val order_id = purchase.orderId
            params["order_id"] = order_id
        }

        val appsFlyerUID = AppsFlyerLib.getInstance()
            .getAppsFlyerUID(Analytics.instances.applicationContext)
        // The advertising id is read from preferences once and then cached
        if (DeviceIdentifier.adsId == null) {
            DeviceIdentifier.adsId =
                PrefsUtils.getString2("horoscope_b_afdv")
        }
        val deviceId: String? = DeviceIdentifier.adsId
        val appsId: String? = DeviceIdentifier.getDeviceId()
        val fIrebaseKey: String? = PrefsUtils.getString2("horoscope_b_instance_id")

        // Each identifier is added only when non-empty, so the server may receive any subset of
        // them.
        if (!TextUtils.isEmpty(appsFlyerUID)) {
            params["appsflyer_id"] = appsFlyerUID
        }

        if (!TextUtils.isEmpty(appsId)) {
            params["device_id"] = appsId
        }

        if (!TextUtils.isEmpty(deviceId)) {
            params["advertising_id"] = deviceId
        }

        if (!TextUtils.isEmpty(fIrebaseKey)) {
            params["instance_id"] = fIrebaseKey
        }

        val replaceUrl = ApiClient.buildRequest(
            "/v1/android-orders", "POST", null, params
        )

        HoroscopeApi.request(
            "/v1/android-orders",
            PurchaseOrderBean::class.java,
            replaceUrl,
            object : ImageLoadCallback<PurchaseOrderBean> {
                // The response bean is not inspected; reaching onSuccess counts as an accepted
                // upload, and the callback is notified before the source analytics run.
                override fun onSuccess(result: PurchaseOrderBean) {
                    val map = HashMap<String, Any?>()
                    map["result"] = "success"
                    Analytics.logEventParams(context, "iap_upload_order_result", map)
                    purchaseCallback.onSuccess2(purchase)
                    if (source != 0) {
                        val skuStr = purchase.skus[0]
                        val logSource = HashMap<String, Any?>()
                        logSource["source"] = source.toString()
                        Analytics.logEventParams(context, "buy_vip_source", logSource)

                        val sku = HashMap<String, Any?>()
                        sku["sku"] = skuStr
                        Analytics.logEventParams(context, "buy_vip_product_id", sku)

                        // Any exception in the SKU parsing below is swallowed; onSuccess2 has
                        // already run by then.
                        try {

                            // Only the last dot-separated segment is matched, e.g. app.vipmonth4
                            // gives skuOnly vipmonth4 and month 4, logging
                            // buy_vip_source_month_trial and buy_vip_source_month4.
                            val str = skuStr.split(".").toTypedArray()
                            val skuOnly = str[str.size - 1]
                            if (skuOnly.startsWith("vipmonth")) {
                                val month = skuOnly.replace("vipmonth", "")
                                if (TextUtils.isEmpty(month) || month == "4") {
                                    Analytics.logEvent(context, "buy_vip_source_month_trial")
                                } else {
                                    Analytics.logEvent(context, "buy_vip_source_month_no_trial")
                                }
                                Analytics.logEventParams(
                                    context, "buy_vip_source_month$month", logSource
                                )
                            } else if (skuOnly.startsWith("vipyear")) {
                                val year = skuOnly.replace("vipyear", "")
                                if (TextUtils.isEmpty(year) || year == "4") {
                                    Analytics.logEvent(context, "buy_vip_source_year_trial")
                                } else {
                                    Analytics.logEvent(context, "buy_vip_source_year_no_trial")
                                }
                                Analytics.logEventParams(
                                    context, "buy_vip_source_year$year", logSource
                                )
                            } else {
                                // Any SKU not starting with vipmonth or vipyear is logged as
                                // weekly, e.g. vip2 gives trialStr 2, the week_no_trial event and
                                // buy_vip_source_week2.
                                val trialStr = skuOnly.replace("vip", "")
                                if (TextUtils.isEmpty(trialStr) || trialStr == "4") {
                                    Analytics.logEvent(context, "buy_vip_source_week_trial")
                                } else {
                                    Analytics.logEvent(context, "buy_vip_source_week_no_trial")
                                }
                                Analytics.logEventParams(
                                    context, "buy_vip_source_week$trialStr", logSource
                                )
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }

                // No detail of the failed request reaches this method, so the error passed on is
                // generic.
                override fun onFailure() {
                    val map = HashMap<String, Any?>()
                    map["result"] = "failed"
                    Analytics.logEventParams(context, "iap_upload_order_result", map)
                    purchaseCallback.onError(purchase, Exception("unknown"))
                }

                // Nothing happens here; all reporting is done in onSuccess or onFailure.
                override fun onComplete() {
                }
            })

    }


     /**
      * The listener is notified on any call where succeeded plus failed is at least total, e.g.
      * with total 2, one success does nothing and a following failure calls onFinished with one
      * purchase in each list.
      */
     fun notifyIfComplete(listener: UploadListener) {
if (succeeded.size + failed.size >= total.size) {
// One success is enough for onFinished; if every answer failed, onEmpty is called instead.
if (succeeded.size > 0) {
listener.onFinished(succeeded, failed)
} else {
listener.onEmpty()
}
}
}

}
