/*
 * Ties the future_baby banner's ad callbacks to the screen. A load reveals the banner layout, and
 * a failure sets it GONE so it takes no space. Each outcome is logged through Analytics, tagged
 * with the ad unit or the error code.
 */
package app.callback

import android.view.View
import app.ads.AdViewCallback
import app.ads3.AdViewRefresher
import app.analytics.Analytics
import com.calranix.relax.heart.activity.FutureBabyActivity

/** The future_baby screen's banner: shown once loaded, hidden when it fails; logs as the others do. */
class FutureBabyAdListener(private val activity: FutureBabyActivity) : AdViewCallback {

    override fun onLoaded(adUnitId: String, isSpecialAd: Boolean) {
        activity.binding.idAdBannerLayout.visibility = View.VISIBLE
        Analytics.logEvent(activity, "native_ad_show", linkedMapOf("network" to adUnitId, "position" to "future_baby"))
    }

    override fun onClicked(adUnitId: String) {
        Analytics.logEvent(activity, "native_ad_click", linkedMapOf("network" to adUnitId, "position" to "future_baby"))
    }

    override fun onLoadFailed(code: Int) {
        activity.binding.idAdBannerLayout.visibility = View.GONE
        // The failure event carries only the error code and a result of "0", with no position.
        Analytics.logEvent(activity, "inter_ad_result", linkedMapOf("code" to code.toString(), "result" to "0"))
    }

    override fun onAdViewCreated(refresher: AdViewRefresher) {
        activity.lifecycleCallback = refresher
    }
}
