/*
 * Keeps the current customer, restored from the JSON that CustomerFetchCallback stores, and
 * answers whether the user is VIP. fetchCustomer requests the customer by device id and passes the
 * response to CustomerFetchCallback, which refreshes customer.
 */
package app.ads4

import android.text.TextUtils
import app.debug.PrefsUtils
import app.network.ApiClient
import com.calranix.relax.heart.common.bean.CustomerBean
import com.google.gson.Gson
import java.util.LinkedHashMap
import kotlin.math.abs

object VipStatus {

    var customer: CustomerBean? = null

    init {
        val consumer = PrefsUtils.getString2("horoscope_b_consumer")
        if (!TextUtils.isEmpty(consumer)) {
            customer = Gson().fromJson(consumer, CustomerBean::class.java)
        }
    }

    @JvmStatic
    fun isVip(): Boolean {
        if (RemoteConfig.params.ignoreServerOrderResult) {
            // A locally recorded VIP check stays valid for three days
            val vipCheckTime = PrefsUtils.getPrefs("hotapk.cn").getInt("customer_vip_che_time", 0)
            // Truncated to whole seconds so it can be compared with the stored Int check time.
            val currentTime = (System.currentTimeMillis() / 1000).toInt()
            // Because of abs, a check time up to 259,200 s in the future also counts. The default
            // of 0 is decades away, so an unset time falls through.
            if (abs(currentTime - vipCheckTime) < 259200) {
                return true
            }
        }
        // Otherwise the server customer decides; with no stored customer the user is not VIP.
        return customer != null && customer!!.is_vip
    }

    fun fetchCustomer(callback: ((CustomerBean?) -> Unit)?) {
        val endpoint = "/v1/users/0"
        val callbackHandler = CustomerFetchCallback(callback)
        val params = LinkedHashMap<String?, String?>()
        val deviceId = DeviceIdentifier.getDeviceId()
        // Without a device id, the request is sent with no query parameters.
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_id", deviceId)
        }
        HoroscopeApi.request(
            endpoint,
            CustomerBean::class.java,
            ApiClient.buildRequest(endpoint, "GET", params, null),
            callbackHandler
        )
    }
}
