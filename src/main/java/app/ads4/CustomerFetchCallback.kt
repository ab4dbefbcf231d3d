/*
 * Handles the customer fetch result. It saves the customer as JSON, reloads VipStatus.customer
 * from that stored JSON, and posts VipPurchaseEvent when VIP status turns from false to true. It
 * then passes the customer, or null on failure, to the optional callback.
 */
package app.ads4

import android.text.TextUtils
import app.billing.VipPurchaseEvent
import app.debug.PrefsUtils
import org.greenrobot.eventbus.EventBus
import app.network.ImageLoadCallback
import com.calranix.relax.heart.common.bean.CustomerBean
import com.google.gson.Gson

class CustomerFetchCallback(private val callback: ((CustomerBean?) -> Unit)?) :
    ImageLoadCallback<CustomerBean> {
    override fun onStart() {}

    override fun onSuccess(result: CustomerBean) {
        val customer = result
        PrefsUtils.putString("horoscope_b_consumer", Gson().toJson(customer))

        // Read before the customer is replaced, so the comparison below sees the change this
        // result causes.
        val prevVip = VipStatus.isVip()
        val consumer = PrefsUtils.getString2("horoscope_b_consumer")
        if (!TextUtils.isEmpty(consumer)) {
            VipStatus.customer = Gson().fromJson(consumer, CustomerBean::class.java)
        }

        val currentVip = VipStatus.isVip()
        if (!prevVip && currentVip) {
            EventBus.getDefault().post(VipPurchaseEvent())
        }
        callback?.invoke(customer)
    }

    override fun onFailure() {
        callback?.invoke(null)
    }
}
