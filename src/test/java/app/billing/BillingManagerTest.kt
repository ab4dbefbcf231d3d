package app.billing

import android.app.Activity
import android.os.Looper
import app.ads4.VipStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** BillingManager over the unpaid store stand-in: nothing to restore, and a purchase is not bought. */
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    @Test
    fun unpaidStoreRestoresNothingAndPurchaseEndsNotBought() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = BillingManager(activity)
        shadowOf(Looper.getMainLooper()).idle()

        var restored: Boolean? = null
        manager.checkVipStatus(object : BillingManager.ResultCallback {
            override fun onResult(success: Boolean) {
                restored = success
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, restored)

        var code: Int? = null
        manager.startPurchase(1, activity.packageName + ".vipyear", object : BillingManager.ResultListener {
            override fun onResult(result: Int) {
                code = result
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // 2: the store's purchase flow came back cancelled, so nothing was bought or uploaded.
        assertEquals(2, code)
        assertFalse(VipStatus.isVip())
    }
}
