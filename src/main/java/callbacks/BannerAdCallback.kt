/*
 * Banner callbacks for the heart-rate test screen: load and failure toggle the banner layout, each
 * of load, click and failure logs an event, and the refresher is kept on the activity.
 */
package callbacks

import android.view.View
import app.ads.AdViewCallback
import app.ads3.AdViewRefresher
import app.analytics.Analytics
import com.calranix.relax.heart.heartrate.activity.HeartRateTestActivity

/** The heart_rate screen's banner: shown once loaded, hidden when it fails; logs as the others do. */
class BannerAdCallback(private val activity: HeartRateTestActivity) : AdViewCallback {

    override fun onLoaded(adUnitId: String, isSpecialAd: Boolean) {
        activity.binding.idAdBannerLayout.visibility = View.VISIBLE
        Analytics.logEvent(activity, "native_ad_show", linkedMapOf("network" to adUnitId, "position" to "heart_rate"))
    }

    override fun onClicked(adUnitId: String) {
        Analytics.logEvent(activity, "native_ad_click", linkedMapOf("network" to adUnitId, "position" to "heart_rate"))
    }

    override fun onLoadFailed(code: Int) {
        // GONE so the empty banner takes no space.
        activity.binding.idAdBannerLayout.visibility = View.GONE
        // Logged as inter_ad_result with result 0, unlike the native_ad names above.
        Analytics.logEvent(activity, "inter_ad_result", linkedMapOf("code" to code.toString(), "result" to "0"))
    }

    override fun onAdViewCreated(refresher: AdViewRefresher) {
        activity.heartMonitor = refresher
    }
}
