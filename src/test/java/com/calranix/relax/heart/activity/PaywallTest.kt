/*
 * Robolectric tests open the two paywall activities directly with a "source" extra and check their
 * prices, restoring, a paid purchase and which paywall each purchase action opens. Before a test
 * opens a paywall, useConfig can replace RemoteConfig.params with JSON parsed by Gson. Global
 * state is shared across tests: the remote config params, the VIP customer, the ads id, the test
 * store and order paid flags, and the backend.port system property. setUp saves or sets that state
 * and tearDown restores it, so no test leaks into the next. Every opened controller goes into
 * screens so tearDown can run it through pause, stop and destroy. Only the purchase test starts a
 * BackendServer and points the app at its port.
 */
package com.calranix.relax.heart.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.ads4.DeviceIdentifier
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.debug.PrefsUtils
import com.android.billingclient.api.TestStore
import com.appsflyer.AppsFlyerLib
import com.calranix.relax.heart.common.bean.GlobalParamsBean
import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity
import com.calranix.relax.heart.heartrate.activity.OpenProRouterAction
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.TestOrders

/** The two paywalls as the app opens them: plans from remote config, buying, restoring, and the ways in. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    /**
     * Read once, when the test instance is constructed.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<out Activity>>()
    /**
     * Set in setUp before every test, so tearDown can always restore it.
     */
    private lateinit var savedParams: GlobalParamsBean
    /**
     * Null in every test except the purchase test.
     */
    private var server: BackendServer? = null

    @Before
    fun setUp() {
        savedParams = RemoteConfig.params
        // No backend unless a test starts one: the start-up config fetch fails and leaves the test's config.
        System.setProperty("backend.port", "1")
    }

    @After
    fun tearDown() {
        // Mirrors the order Android itself uses to tear an activity down.
        screens.forEach { it.pause().stop().destroy() }
        // Both paid flags go back to false, so the next test starts with nothing owned.
        TestStore.setPaid(false)
        TestOrders.setPaid(false)
        // The safe call covers the tests that never start a server.
        server?.stop()
        System.clearProperty("backend.port")
        RemoteConfig.params = savedParams
        VipStatus.customer = null
        DeviceIdentifier.adsId = null
    }

    private fun useConfig(json: String) {
        // The parsed bean goes through checkProperty with the application before it becomes the
        // live params.
        RemoteConfig.params = Gson().fromJson(json, GlobalParamsBean::class.java).apply { checkProperty(app) }
    }

    private fun <T : Activity> open(type: Class<T>, source: Int): T {
        // setup() runs create, start and resume, so the paywall is fully shown before any
        // assertion.
        val controller = Robolectric.buildActivity(type, Intent(app, type).putExtra("source", source)).setup()
        screens.add(controller)
        // Runs the work the paywall posted while starting, such as filling its views.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun channelPaywallShowsItsPlanFromRemoteConfigAndClosesToHome() {
        // ${'$'} puts a literal dollar sign into the raw string. An "sh" of "fou" is the value the
        // last test ties to the channel paywall, and the "qd" mode points at the "year" product
        // with show_price set.
        useConfig("""{"aq":"shi","sh":"fou","vip_products":[{"id":"year","product_id":"com.future.me.face.vipyear","price":"${'$'}41.50","type":"year"}],
            "vip_modes":{"qd":{"product_id":"year","show_price":true}}}""")
        val paywall = open(PurchaseProChannelActivity::class.java, 2)

        // Shows the price with its unit in lowercase, as "$41.50/year".
        assertTrue(paywall.binding.purchaseProNaturalPrice.text.contains("${'$'}41.50/year"))
        assertTrue(paywall.binding.recycler.adapter!!.itemCount > 0)

        paywall.onBackPressed()
        // Leaving this paywall opens the home screen instead of only closing.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun checkPaywallShowsItsThreePlansFromRemoteConfig() {
        // An "sh" of "shi" selects the check paywall.
        useConfig("""{"sh":"shi","vip_products":[
            {"id":"week","product_id":"com.future.me.face.vip","price":"${'$'}2.25","type":"week"},
            {"id":"month","product_id":"com.future.me.face.vipmonth2","price":"${'$'}5.50","type":"month"},
            {"id":"year","product_id":"com.future.me.face.vipyear2","price":"${'$'}30.75","type":"year"}]}""")
        val paywall = open(PurchaseProCheckActivity::class.java, 17)

        // This paywall prints the unit in capitals, unlike the channel paywall above.
        assertEquals("${'$'}2.25/WEEK", paywall.binding.menuWeekPrice.text.toString())
        assertEquals("${'$'}5.50/MONTH", paywall.binding.menuMonthPrice.text.toString())
        assertEquals("${'$'}30.75/YEAR", paywall.binding.menuYearPrice.text.toString())
        // Only the week product is a trial (no suffix after "vip").
        assertEquals(View.VISIBLE, paywall.binding.menuWeekTry.visibility)
        assertTrue(paywall.binding.menuWeekTry.text.contains("${'$'}2.25"))
    }

    @Test
    fun restoreWithNothingOwnedReportsNothingRestored() {
        // No config and no paid flag are set, so the store has nothing to restore.
        val paywall = open(PurchaseProCheckActivity::class.java, 17)

        paywall.binding.tvRestore.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The loading view is hidden again, no toast appears, VIP stays off and the paywall stays
        // open.
        assertEquals(View.GONE, paywall.binding.commonLoadingView.visibility)
        assertNull(ShadowToast.getLatestToast())
        assertFalse(VipStatus.isVip())
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun paidPurchaseReachesTheBackendWithItsIdsAndTheCustomerComesBackVip() {
        // Port 0 lets the operating system pick a free port, which is then read back and passed
        // on.
        server = BackendServer.start(0)
        // Overrides the unusable port set in setUp, so this test reaches its own server.
        System.setProperty("backend.port", server!!.port.toString())
        // The expected device_id comes from the secure ANDROID_ID setting.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        TestStore.setPaid(true)
        TestOrders.setPaid(true)
        val paywall = open(PurchaseProChannelActivity::class.java, 2)
        assertFalse(VipStatus.isVip())

        paywall.binding.purchaseProBtn.performClick()
        waitForPosts { paywall.isFinishing }

        // single() also fails if the purchase posted more than one order.
        val order = JSONObject(server!!.orders.single())
        assertEquals("com.future.me.face.vipyear", order.getString("product_id"))
        assertTrue(order.getString("token").isNotEmpty())
        // Only the shape of the order id is checked.
        assertTrue(order.getString("order_id").startsWith("GPA."))
        assertEquals("device-7", order.getString("device_id"))
        // The ids are compared with the values the app stored, not with literals, so the test does
        // not depend on how they are generated.
        assertEquals(PrefsUtils.getString2("horoscope_b_afdv"), order.getString("advertising_id"))
        assertEquals(PrefsUtils.getString2("horoscope_b_instance_id"), order.getString("instance_id"))
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), order.getString("appsflyer_id"))
        assertTrue(VipStatus.customer!!.is_vip)
        assertTrue(VipStatus.isVip())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun purchaseActionsOpenThePaywallRemoteConfigSelectsWithTheirSource() {
        // get() without setup returns an activity that was constructed but never created; it only
        // serves as the context the action starts from.
        fun <T : Activity> host(type: Class<T>): T = Robolectric.buildActivity(type).get()
        // Each config value runs the same actions and expects the paywall it selects.
        for ((sh, paywall) in listOf("shi" to PurchaseProCheckActivity::class.java, "fou" to PurchaseProChannelActivity::class.java)) {
            useConfig("""{"sh":"$sh"}""")
            // The heart rate action sends source 12; every other action here sends 17.
            val actions: List<Pair<() -> Unit, Int>> = listOf(
                CommonStartPurchaseAction(host(CommonStartActivity::class.java)) to 17,
                MeditationPlayPurchaseAction(host(MeditationPlayActivity::class.java)) to 17,
                MeditationStartPurchaseAction(host(MeditationStartActivity::class.java)) to 17,
                QuizListPurchaseAction(host(QuizListActivity::class.java)) to 17,
                QuizTestResultPurchaseAction(host(QuizTestResultActivity::class.java)) to 17,
                OpenProRouterAction(host(HeartRateResultActivity::class.java)) to 12,
            )
            for ((action, source) in actions) {
                // Each action is invoked as a function with no arguments.
                action()
                val started = shadowOf(app).nextStartedActivity
                // The action's class name is the failure message, so a failure names the action
                // that went wrong.
                assertEquals(action.javaClass.simpleName, paywall.name, started.component!!.className)
                assertEquals(action.javaClass.simpleName, source, started.getIntExtra("source", 0))
            }
        }
    }
}
