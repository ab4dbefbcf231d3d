package com.calranix.relax.heart.activity

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import app.ads4.VipStatus
import com.android.billingclient.api.TestStore
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TestOrders
import java.time.Duration

/**
 * A user who buys VIP on the paywall, with the billing stand-in and the backend's order check set to
 * paid (test code only); after the test both say unpaid again and no customer is known.
 */
class VipRule(private val screens: ScreensRule) : ExternalResource() {
    fun buy(device: String, source: Int) {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        TestStore.setPaid(true)
        TestOrders.setPaid(true)
        val paywall = screens.keep(Robolectric.buildActivity(PurchaseProChannelActivity::class.java,
            Intent(app, PurchaseProChannelActivity::class.java).putExtra("source", source))).setup().get()
        paywall.binding.purchaseProBtn.performClick()
        waitFor(10) { paywall.isFinishing }
        assertTrue(VipStatus.isVip())
    }

    override fun after() {
        TestStore.setPaid(false)
        TestOrders.setPaid(false)
        VipStatus.customer = null
    }
}

/** Runs the main looper 100 ms at a time until [done] holds, for at most [seconds] of real time. */
fun waitFor(seconds: Long = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
    assertTrue(done())
}

/**
 * Runs what other threads post to the main looper, without moving its clock, until [done] holds,
 * for at most 10 s of real time.
 */
fun waitForPosts(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    assertTrue(done())
}
