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
import androidx.camera.core.p_2

import com.android.billingclient.api.Purchase
import com.applovin.exoplayer2.a.w
import com.future.me.face.R
import com.google.android.gms.internal.play_billing.zzb

import app.ads4.RemoteConfig
import app.analytics.Analytics
import app.debug.PrefsUtils

class BillingManager(val activity: Activity) : t.k_2 {

    var purchaseUploader: OrderUploader = OrderUploader(activity)
    var callback: ResultListener? = null
    var pendingType: Int = 0

    var billingClient: t.c_2? = t.c_2(true, activity, this)

    fun endConnection() {
        billingClient?.let {
            if (it.P()) {
                try {
                    it.d.a()
                    if (it.g != null) {
                        val connection = it.g
                        synchronized(connection.a) {
                            connection.c = null
                            connection.b = true
                        }
                    }
                    if (it.g != null && it.f != null) {
                        zzb.zzn("BillingClient", "Unbinding from service.")
                        it.e.unbindService(it.g)
                        it.g = null
                    }
                    it.f = null
                    val executor = it.s
                    if (executor != null) {
                        executor.shutdownNow()
                        it.s = null
                    }
                } catch (e: Exception) {
                    zzb.zzp("BillingClient", "There was an exception while ending connection!", e)
                } finally {
                    it.a = 3
                }
                billingClient = null
            }
        }
    }

    fun runWhenConnected(runnable: Runnable) {
        if (connected) {
            runnable.run()
        } else {
            startConnection(RunnableCallback(runnable))
        }
    }

    var connected: Boolean = false

    init {
        startConnection(object : ConnectListener {
            override fun onConnected(result: Int) {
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

    fun startConnection(listener: ConnectListener?) {
        val client = billingClient!!
        val stateListener = object : t.d_2 {

            override fun a(billingResult: t.f_2) {
                val code = billingResult.a
                if (code == 0) {
                    connected = true
                }
                listener?.onConnected(code)
            }

            override fun onBillingServiceDisconnected() {
                connected = false
            }
        }
        if (client.P()) {
            zzb.zzn("BillingClient", "Service connection is valid. No need to re-initialize.")
            stateListener.a(t.z.k)
        } else if (client.a == 1) {
            zzb.zzo("BillingClient", "Client is already in the process of connecting to billing service.")
            stateListener.a(t.z.d)
        } else if (client.a == 3) {
            zzb.zzo("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            stateListener.a(t.z.l)
        } else {
            client.a = 1
            val broadcastManager = client.d
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver = broadcastManager.b
            val context: Context = broadcastManager.a
            if (!receiver.b) {
                context.registerReceiver(receiver.c.b, filter)
                receiver.b = true
            }
            zzb.zzn("BillingClient", "Starting in-app billing setup.")
            client.g = t.y(client, stateListener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val list: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
            if (list != null && !list.isEmpty()) {
                val serviceInfo: ServiceInfo? = list[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", client.b)
                        if (client.e.bindService(bindIntent, client.g, 1)) {
                            zzb.zzn("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        zzb.zzo("BillingClient", "Connection to Billing service is blocked.")
                    } else {
                        zzb.zzo("BillingClient", "The device doesn't have valid Play Store.")
                    }
                }
            }
            client.a = 0
            zzb.zzn("BillingClient", "Billing service unavailable on device.")
            stateListener.a(t.z.c)
        }
    }

    fun isSubscriptionSupported(): Boolean {
        val client = billingClient!!
        val code = if (client.P()) {
            if (client.h) {
                t.z.k
            } else {
                t.z.n
            }
        } else {
            t.z.l
        }
        return code.a == 0
    }

    fun isServiceAvailable(silent: Boolean): Boolean {
        if (billingClient?.P() != true) {
            if (!silent) {
                Toast.makeText(activity, "Google Play Service not available", Toast.LENGTH_SHORT).show()
            }
            return false
        }
        return true
    }

    fun startPurchase(type: Int, productId: String?, listener: ResultListener?) {
        callback = listener
        if (!isServiceAvailable(false)) {
            finishResult(3, true)
            return
        }
        pendingType = type
        runWhenConnected(androidx.core.content.res.a_2(7, this, productId))
    }

    override fun a(billingResult: t.f_2, purchases: MutableList<Purchase>?) {
        val resultCode = billingResult.a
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
                    for (i in 0 until purchases.size) {
                        purchaseUploader.uploadOrder(
                            pendingType,
                            purchases[i],
                            PurchaseUploadCallback(
                                this,
                                object : ResultCallback {
                                    override fun onResult(success: Boolean) {
                                        if (!success) {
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
                reportFailure("code:${billingResult.a}, message:${billingResult.b}")
                val dialogBuilder = AlertDialog.Builder(activity)
                dialogBuilder.setTitle("Google Play Store Error")
                dialogBuilder.setMessage("Maybe the permissions of Play Store is denied, please turn on the 'Start in background/Enable pop windows in background' permission or simply turn on all the permissions for Google Play Store.\n\nExample: In MIUI9, Please go to Settings->Apps->Google Play Store->Permission manager->Start in background.")
                dialogBuilder.setNegativeButton("Cancel", PlayStoreDialogCancelListener())
                dialogBuilder.setPositiveButton("OK", PlayStoreDialogOkListener(this))
                val dialog: Dialog = dialogBuilder.create()
                dialog.show()
                finishResult(6, false)
            }
            else -> {
                reportFailure("subscribe code:${billingResult.a}${billingResult.b}")
                Toast.makeText(activity, "Subscribe failed", Toast.LENGTH_SHORT).show()
                finishResult(7, false)
            }
        }
    }

    /**
     * 连接可用后执行 VIP 状态检查，结果通过回调返回。
     */
    fun checkVipStatus(resultCallback: ResultCallback?) {
        pendingType = 0
        if (!isServiceAvailable(true)) {
            resultCallback?.onResult(false)
            return
        }
        runWhenConnected(p_2(11, this, resultCallback))
    }

    // Report the result on the main thread.
    fun finishResult(code: Int, silent: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) { // UI thread
            showResultToast(code, silent)
        } else {
            Handler(Looper.getMainLooper()).post(Runnable { showResultToast(code, silent) })
        }
    }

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

    interface ResultCallback {
        fun onResult(success: Boolean)
    }

    interface ConnectListener {
        fun onConnected(result: Int)
    }

    companion object {

        fun acknowledgePurchase(manager: BillingManager, purchase: Purchase) {
            // purchaseState 为 4 表示待处理，不做确认
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                return
            }
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                val token = purchase.c.let { json ->
                    json.optString("token", json.optString("purchaseToken"))
                }
                if (token == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val parms = t.a_2()
                parms.a = token
                val client = manager.billingClient!!
                val listener = w(manager, 1)
                if (!client.P()) {
                    listener.a(t.z.l)
                } else if (TextUtils.isEmpty(parms.a)) {
                    zzb.zzo("BillingClient", "Please provide a valid purchase token.")
                    listener.a(t.z.i)
                } else if (!client.k) {
                    listener.a(t.z.b)
                } else if (client.T(t.u_2(client, parms, listener, 1), 30000L,
                        t.h0_2(listener), client.Q()) == null) {
                    listener.a(client.S())
                }
            }
        }
    }
}
