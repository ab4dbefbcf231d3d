/*
 * Robolectric tests of when the app shows ads and which ad unit it picks. The ad holders are
 * process-wide singletons, so the setup resets them before each test. Work the ad code posts to
 * the main looper runs only when a test idles it, so each step idles before its checks.
 */
package app.ads4

import android.app.Activity
import android.os.Looper
import android.view.View
import app.ads.AdId
import app.ads.AdLoadListener
import app.ads.AdLoadListenerWrapper
import app.ads2.InterstitialPreloader
import app.ads2.NativeAdLoader
import app.ads2.RewardedAd
import app.dialogs.CancelAdDialog
import com.applovin.mediation.ads.MaxAdView
import com.calranix.relax.heart.activity.CommonStartActivity
import com.calranix.relax.heart.activity.PurchaseProChannelActivity
import com.calranix.relax.heart.activity.PurchaseProCheckActivity
import com.calranix.relax.heart.activity.QuizListActivity
import com.calranix.relax.heart.ad.bean.AdIdGapTimesBean
import com.calranix.relax.heart.ad.manager.AdIdGetHelper
import com.calranix.relax.heart.common.bean.CustomerBean
import com.calranix.relax.heart.common.bean.GlobalParamsBean
import com.future.me.face.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdGatingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The ad singletons outlive a test; each test starts from the app's first-launch state, with
     * no backend (a closed port), so remote config keeps its defaults.
     */
    @Before
    fun freshAdState() {
        System.setProperty("backend.port", "1")
        VipStatus.customer = null
        // A new params bean each time, so thresholds and switches that one test sets do not carry
        // into the next.
        RemoteConfig.params = GlobalParamsBean().also { it.checkProperty(app) }
        InterstitialCounter.reset()
        // firstShowDone is a private static field, hence reflection and the null receiver; every
        // test runs with it true.
        InterstitialGate::class.java.getDeclaredField("firstShowDone").apply { isAccessible = true }.setBoolean(null, true)
        // Clearing the preloaded interstitials, the loading flag, the held rewarded ad and the
        // native state makes every test load its ads afresh.
        InterstitialPreloader.get().loadedAds.clear()
        InterstitialPreloader.get().isLoading = false
        RewardedAd.get().ad = null
        NativeAdLoader.get().nativeState = null
    }

    @After
    fun noBackend() {
        // The property is JVM-wide, so it is cleared for the test classes that run later.
        System.clearProperty("backend.port")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aScreenShowsItsBanner() {
        val screen = Robolectric.buildActivity(CommonStartActivity::class.java).setup().get()
        idle()

        val place = screen.binding.idAdBannerLayout
        assertEquals(View.VISIBLE, place.visibility)
        assertTrue(place.getChildAt(0) is MaxAdView)
    }

    /** VIP comes from the app's cached customer, as the server's answer would set it. */
    @Test
    fun vipGetsNoAd() {
        VipStatus.customer = CustomerBean("test-device", true)
        val screen = Robolectric.buildActivity(CommonStartActivity::class.java).setup().get()
        // The preload is requested directly, so an empty list shows that VIP status stopped the
        // load, not that nothing asked for one.
        InterstitialPreloader.get().preload(screen)
        idle()

        assertEquals(View.GONE, screen.binding.idAdBannerLayout.visibility)
        assertEquals(0, screen.binding.idAdBannerLayout.childCount)
        assertTrue(InterstitialPreloader.get().loadedAds.isEmpty())
    }

    /** Opens the quiz list with an interstitial loaded and presses back there. */
    private fun backFromQuizList(): QuizListActivity {
        // The interstitial switch in remote config is turned on, so the back press can take the
        // interstitial path.
        RemoteConfig.params.interAdIsOpen = true
        val list = Robolectric.buildActivity(QuizListActivity::class.java).setup().get()
        InterstitialPreloader.get().preload(list)
        idle()
        list.onBackPressed()
        idle()
        return list
    }

    @Test
    fun theCounterShowsAnInterstitialOnlyPastItsThreshold() {
        // With a threshold of 1 the first back press only counts: the list finishes, the preloaded
        // ad stays and no dialog shows. The second passes it: the count drops to 0 and the
        // CancelAdDialog shows instead of finishing.
        RemoteConfig.params.timesInterstitialKeyPoint = 1

        val first = backFromQuizList()
        assertTrue(first.isFinishing)
        assertEquals(1, InterstitialPreloader.get().loadedAds.size)
        assertNull(ShadowDialog.getLatestDialog())

        val second = backFromQuizList()
        assertEquals(0, InterstitialCounter.keyPointCount)
        assertTrue(ShadowDialog.getLatestDialog() is CancelAdDialog)
        assertFalse(second.isFinishing)
    }

    @Test
    fun tiredOfAdsConfirmOpensThePaywall() {
        // A threshold of 0 lets the very first back press reach the dialog.
        RemoteConfig.params.timesInterstitialKeyPoint = 0
        val list = backFromQuizList()

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_unlock_cons)!!.performClick()

        val next = shadowOf(app).nextStartedActivity
        // The expected screen follows the same remote-config flag that ProRouterImpl checks; 17
        // marks this dialog as the source.
        val paywall = if (RemoteConfig.isShiFlagged()) PurchaseProCheckActivity::class.java else PurchaseProChannelActivity::class.java
        assertEquals(paywall.name, next.component!!.className)
        assertEquals(17, next.getIntExtra("source", 0))
        assertFalse(list.isFinishing)
    }

    @Test
    fun tiredOfAdsCancelGoesOn() {
        RemoteConfig.params.timesInterstitialKeyPoint = 0
        val list = backFromQuizList()

        // Cancel finishes the list as the back press would have, and starts nothing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_unlock_cancel)!!.performClick()

        assertTrue(list.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRewardedAdGrantsItsRewardOnlyAfterItIsShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        idle()
        var loaded: Boolean? = null
        var rewards = 0

        // The second lambda records the load result and the third counts rewards; one task lets
        // the load report, but the reward comes only after the rest of the queued work runs.
        AdShowHelper.showRewardAd(activity, {}, { loaded = it }, { rewards++ })
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(true, loaded)
        assertEquals(0, rewards)

        idle()
        assertEquals(1, rewards)
    }

    /** The wall clock does not move in a test, so the held ad is made older instead. */
    private fun loadedAgo(ad: Any, age: Duration) {
        AdId::class.java.getDeclaredField("timestamp").apply { isAccessible = true }
            .setLong(ad, System.currentTimeMillis() - age.toMillis())
    }

    @Test
    fun aNativeAdIsReusedWithinTheHourAndReloadedAfter() {
        val ads = ArrayList<Any>()
        val listener = object : AdLoadListener {
            // Every delivered ad, reused or new, is appended, so the list size counts deliveries.
            override fun onLoaded(ad: Any, isSpecial: Boolean): Boolean = ads.add(ad)
            override fun onLoadFailed(code: Int, isSpecial: Boolean) = Unit
        }
        NativeAdLoader.get().loadAd(AdLoadListenerWrapper(listener))
        idle()
        // At 59 minutes the held ad still counts as fresh and the second load hands back the same
        // object.
        loadedAgo(ads[0], Duration.ofMinutes(59))
        NativeAdLoader.get().loadAd(AdLoadListenerWrapper(listener))
        idle()
        assertEquals(2, ads.size)
        assertSame(ads[0], ads[1])

        // At 61 minutes it is stale, so the third load delivers a new AdId.
        loadedAgo(ads[0], Duration.ofMinutes(61))
        NativeAdLoader.get().loadAd(AdLoadListenerWrapper(listener))
        idle()
        assertEquals(3, ads.size)
        assertTrue(ads[2] is AdId)
        assertNotSame(ads[0], ads[2])
    }

    @Test
    fun theInterceptorsPickTheUnit() {
        // The shadow's package info is mutable, so the install time FirstAdInterceptor reads can
        // be moved.
        val installed = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)

        // Installed just now, inside the install gap, so type 1 gets the MAX interstitial id.
        installed.firstInstallTime = System.currentTimeMillis()
        assertEquals("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", AdIdGetHelper.getAdIdForType(1)!!.appId)

        // Two days on, the gap has passed and the special AdMob id comes back with flag false.
        installed.firstInstallTime = System.currentTimeMillis() - Duration.ofDays(2).toMillis()
        val special = AdIdGetHelper.getAdIdForType(1)!!
        assertEquals("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", special.appId)
        assertFalse(special.flag)

        // One show fills the default cap of one per ten minutes, so the MAX id returns.
        AdIdGetHelper.recordAdShow(1)
        assertEquals("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", AdIdGetHelper.getAdIdForType(1)!!.appId)

        // A gap list left empty by remote config, or whose entry has no show count, caps nothing.
        val config = RemoteConfig.params.adSpecialConfigInterstitial
        for (gaps in listOf("[]", "[{\"gap_time\":600000}]")) {
            config.adSpecialIdGapTimesList = Gson().fromJson(gaps, object : TypeToken<List<AdIdGapTimesBean>>() {}.type)
            // Shows keep being recorded, yet no entry carries a showTimes for the any() check to
            // exceed.
            AdIdGetHelper.recordAdShow(1)
            assertEquals("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", AdIdGetHelper.getAdIdForType(1)!!.appId)
        }
    }
}
