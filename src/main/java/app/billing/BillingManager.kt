/*
 * Wraps a Play Billing client for one activity: it connects when built, runs subscription
 * purchases and restores, and reports each purchase outcome as an integer code. A purchase goes
 * startPurchase → runWhenConnected → launchPurchase → the store's flow → onPurchasesUpdated, which
 * uploads each purchase through OrderUploader with a PurchaseUploadCallback. A restore goes
 * checkVipStatus → restorePurchases → one MultiPurchaseUploadCallback shared by all its uploads.
 * Purchase codes go through finishResult to the main thread and then to the listener held in
 * callback. pendingType is shared state read by every upload.
 */
package app.billing

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.future.me.face.R

import app.ads4.RemoteConfig
import app.analytics.Analytics
import app.debug.PrefsUtils

class BillingManager(val activity: Activity) : PurchasesUpdatedListener {

    /**
     * Shared by purchases and restores; restorePurchases also adds every owned purchase to its
     * total list.
     */
    var purchaseUploader: OrderUploader = OrderUploader(activity)
    /**
     * Replaced by each startPurchase and never cleared, so every later finishResult reaches the
     * most recent listener.
     */
    var callback: ResultListener? = null
    /**
     * Passed with every upload. startPurchase sets it and checkVipStatus resets it to 0, so the
     * last writer decides the type of all uploads that follow.
     */
    var pendingType: Int = 0

    /**
     * Built eagerly with this manager as the purchase listener and pending purchases enabled. Only
     * endConnection sets it to null, and after that the !! in startConnection,
     * isSubscriptionSupported and acknowledgePurchase throw.
     */
    var billingClient: BillingClient? = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()

    /**
     * Closes and drops the client only when it is ready; a client that is still connecting is kept
     * as is.
     */
    fun endConnection() {
        billingClient?.let {
            if (it.isReady) {
                it.endConnection()
                billingClient = null
            }
        }
    }

    /**
     * Runs the task at once when connected. Otherwise it starts a fresh connection and runs the
     * task only if setup returns 0, so after a failed setup the task is dropped without any
     * report.
     */
    fun runWhenConnected(runnable: Runnable) {
        if (connected) {
            runnable.run()
        } else {
            startConnection(RunnableCallback(runnable))
        }
    }

    /**
     * True after a successful setup and false again on disconnect; read by runWhenConnected.
     */
    var connected: Boolean = false

    /**
     * Connects as soon as the manager is built. On setup code 0 it runs a silent restore with no
     * callback, so its result goes nowhere.
     */
    init {
        startConnection(object : ConnectListener {
            override fun onConnected(result: Int) {
                // Guarded by the flag that is set right after, so later managers skip these two
                // events.
                if (!PrefsUtils.getBoolean2("horoscope_b_connect_result")) {
                    PrefsUtils.putTrue("horoscope_b_connect_result")
                    Analytics.logEvent(
                        activity, "iap_connect_result", HashMap<String, String>().apply {
                            put("code", result.toString())
                        }
                    )
                    Analytics.logEvent(
                        activity, "iap_support_subs", HashMap<String, String>().apply {
                            put("result", if (isSubscriptionSupported()) "1" else "0")
                        }
                    )
                }
                if (result == 0) {
                    checkVipStatus(null)
                }
            }
        })
    }

    class RunnableCallback(val runnable: Runnable) : ConnectListener {
        override fun onConnected(result: Int) {
            if (result == 0) {
                runnable.run()
            }
        }
    }

    /**
     * Each call registers a new state listener on the same client. Setup code 0 marks the manager
     * connected, every code is passed on to the listener, and a later disconnect only clears
     * connected and does not reconnect.
     */
    fun startConnection(listener: ConnectListener?) {
        val client = billingClient!!
        val stateListener = object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val code = billingResult.responseCode
                if (code == 0) {
                    connected = true
                }
                listener?.onConnected(code)
            }

            override fun onBillingServiceDisconnected() {
                connected = false
            }
        }
        client.startConnection(stateListener)
    }

    /**
     * Asks the client directly, so it needs a non-null client; init calls it only from inside the
     * setup callback.
     */
    fun isSubscriptionSupported(): Boolean {
        val client = billingClient!!
        val code = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        return code.responseCode == 0
    }

    /**
     * isReady is false while a connection is still being set up and when the client is null;
     * silent suppresses the toast.
     */
    fun isServiceAvailable(silent: Boolean): Boolean {
        if (billingClient?.isReady != true) {
            if (!silent) {
                Toast.makeText(activity, "Google Play Service not available", Toast.LENGTH_SHORT).show()
            }
            return false
        }
        return true
    }

    /**
     * The listener is stored before the availability check, so code 3 still reaches it when the
     * service is down; that code is silent (no toast) but showResultToast still logs it.
     */
    fun startPurchase(type: Int, productId: String?, listener: ResultListener?) {
        callback = listener
        if (!isServiceAvailable(false)) {
            finishResult(3, true)
            return
        }
        // Set before the flow launches because onPurchasesUpdated reads it when it uploads the
        // purchases the flow returns.
        pendingType = type
        runWhenConnected(Runnable { launchPurchase(productId) })
    }

    /**
     * Maps the store's response to this class's codes: 0 with purchases uploads each one, 0 with
     * none gives 1, 1 gives 2, 2, -3 and -1 show the Play Store permission dialog and give 6, and
     * any other code shows a toast and gives 7.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val resultCode = billingResult.responseCode
        // Report response code
        Analytics.logEvent(activity, "buy_vip_google_result", HashMap<String, String>().apply {
            put("code", resultCode.toString())
        })

        when (resultCode) {
            0 -> {
                Analytics.logEvent(activity, "buy_vip_result", mutableMapOf<String, String>().apply {
                    put("result_new", "success")
                })
                if (purchases != null && purchases.size > 0) {
                    // Each purchase gets its own upload callback, so when there are several
                    // purchases finishResult and the listener run once per purchase, each time
                    // with 0 or 5.
                    for (i in 0 until purchases.size) {
                        purchaseUploader.uploadOrder(
                            pendingType,
                            purchases[i],
                            PurchaseUploadCallback(
                                this,
                                object : ResultCallback {
                                    override fun onResult(success: Boolean) {
                                        if (!success) {
                                            // When the remote flag is set, a failed upload still
                                            // stores the current time in seconds and posts
                                            // VipPurchaseEvent, but the listener still receives 5.
                                            val ignoreResult: Boolean = RemoteConfig.params.ignoreServerOrderResult
                                            if (ignoreResult) {
                                                PrefsUtils.putInt((System.currentTimeMillis() / 1000).toInt(),
                                                    "customer_vip_che_time")
                                                org.greenrobot.eventbus.EventBus.getDefault().post(VipPurchaseEvent())
                                            }
                                        }
                                        if (success) {
                                            finishResult(0, false)
                                        } else {
                                            finishResult(5, false)
                                        }
                                    }
                                }
                            )
                        )
                    }
                } else {
                    finishResult(1, false)
                }
            }
            1 -> {
                finishResult(2, false)
            }
            2, -3, -1 -> {
                reportFailure("code:${billingResult.responseCode}, message:${billingResult.debugMessage}")
                val dialogBuilder = AlertDialog.Builder(activity)
                dialogBuilder.setTitle("Google Play Store Error")
                dialogBuilder.setMessage("Maybe the permissions of Play Store is denied, please turn on the 'Start in background/Enable pop windows in background' permission or simply turn on all the permissions for Google Play Store.\n\nExample: In MIUI9, Please go to Settings->Apps->Google Play Store->Permission manager->Start in background.")
                dialogBuilder.setNegativeButton("Cancel", PlayStoreDialogCancelListener())
                dialogBuilder.setPositiveButton("OK", PlayStoreDialogOkListener(this))
                // The dialog is only shown, and finishResult(6) follows at once; the result does
                // not wait for the user's choice.
                val dialog: Dialog = dialogBuilder.create()
                dialog.show()
                finishResult(6, false)
            }
            else -> {
                reportFailure("subscribe code:${billingResult.responseCode}${billingResult.debugMessage}")
                Toast.makeText(activity, "Subscribe failed", Toast.LENGTH_SHORT).show()
                finishResult(7, false)
            }
        }
    }

    /**
     * 连接可用后执行 VIP 状态检查，结果通过回调返回。
     */
    fun checkVipStatus(resultCallback: ResultCallback?) {
        // Unlike startPurchase, an unavailable service is reported silently and only through
        // resultCallback, never through finishResult.
        pendingType = 0
        if (!isServiceAvailable(true)) {
            resultCallback?.onResult(false)
            return
        }
        runWhenConnected(Runnable { restorePurchases(resultCallback) })
    }

    // Look the subscription up and open the store's purchase flow; 4 when the product is not found.
    fun launchPurchase(productId: String?) {
        // A null id becomes an empty SKU. firstOrNull picks the entry whose sku equals productId,
        // and a non-zero code or null or empty details all give 4.
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId ?: "")).setType(BillingClient.SkuType.SUBS).build()
        billingClient?.querySkuDetailsAsync(params) { result, details ->
            val skuDetails = details?.firstOrNull { it.sku == productId }
            if (result.responseCode != 0 || skuDetails == null) {
                finishResult(4, false)
            } else {
                // The outcome of the launched flow arrives later in onPurchasesUpdated, not in
                // this callback.
                billingClient?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
            }
        }
    }

    // Query the owned subscriptions and upload them all; false when there is none.
    fun restorePurchases(resultCallback: ResultCallback?) {
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
            if (result.responseCode != 0 || purchases.isNullOrEmpty()) {
                resultCallback?.onResult(false)
            } else {
                // The uploader's total receives every owned purchase before any upload starts.
                purchaseUploader.total.addAll(purchases)
                // One callback, which receives lists of succeeded and failed purchases, is shared
                // by every upload through a ResultForwarder that holds the uploader.
                val listener = MultiPurchaseUploadCallback(purchases, this, resultCallback)
                for (purchase in purchases) {
                    purchaseUploader.uploadOrder(pendingType, purchase, ResultForwarder(purchaseUploader, listener))
                }
            }
        }
    }

    // Report the result on the main thread.
    fun finishResult(code: Int, silent: Boolean) {
        // Toasts need the main looper, so a result from a background thread is posted there; on
        // the main thread it runs at once.
        if (Looper.myLooper() == Looper.getMainLooper()) { // UI thread
            showResultToast(code, silent)
        } else {
            Handler(Looper.getMainLooper()).post(Runnable { showResultToast(code, silent) })
        }
    }

    /**
     * Every code is logged, but only 4, 5, 6 and 7 show a toast; codes 0 to 3 reach the listener
     * with no message.
     */
    fun showResultToast(code: Int, silent: Boolean) {
        Analytics.logEvent(activity, "buy_vip_result", mutableMapOf<String, String>().apply {
            put("result_new", code.toString())
        })
        if (!silent) {
            when (code) {
                5 -> Toast.makeText(activity, activity.getString(R.string.vip_server_error), Toast.LENGTH_SHORT).show()
                6, 7 ->
                    Toast.makeText(activity, activity.getString(R.string.vip_google_connect_failed), Toast.LENGTH_SHORT).show()
                4 -> Toast.makeText(activity, activity.getString(R.string.vip_product_not_found), Toast.LENGTH_SHORT).show()
            }
        }
        callback?.onResult(code)
    }

    /**
     * Logs the message under "type"; a null message is sent as a null value.
     */
    fun reportFailure(err: String?) {
        Analytics.logEvent(activity, "buy_vip_failed", mutableMapOf<String, String?>().apply {
            put("type", err)
        })
    }

    interface ResultListener {
        /**
         * 购买流程结束时回调结果码
         */
        fun onResult(result: Int)
    }

    /**
     * true only when the upload succeeded and the customer fetch returned a record.
     */
    interface ResultCallback {
        fun onResult(success: Boolean)
    }

    interface ConnectListener {
        fun onConnected(result: Int)
    }

    companion object {

        /**
         * The response listener is empty, so the result of the acknowledgement is ignored.
         * PurchaseUploadCallback calls this on both success and error, and
         * MultiPurchaseUploadCallback calls it only for purchases that uploaded.
         */
        fun acknowledgePurchase(manager: BillingManager, purchase: Purchase) {
            // purchaseState 为 PENDING 表示待处理，不做确认
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                return
            }
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged) {
                val token = purchase.purchaseToken
                // The exception propagates out of whichever upload callback called this.
                if (token == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val parms = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                val client = manager.billingClient!!
                val listener = AcknowledgePurchaseResponseListener { }
                client.acknowledgePurchase(parms, listener)
            }
        }
    }
}
