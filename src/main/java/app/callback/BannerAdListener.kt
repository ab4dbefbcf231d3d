/*
 * Reacts to banner ad events for CommonStartActivity. A load shows the banner container and a
 * failure hides it, and each of the two logs an Analytics event. The refresher handed over on
 * creation is stored on the activity.
 */
package app.callback

import android.view.View
import app.ads.AdViewCallback
import app.ads3.AdViewRefresher
import app.analytics.Analytics
import com.calranix.relax.heart.activity.CommonStartActivity
import java.util.LinkedHashMap

class BannerAdListener(private val activity: CommonStartActivity) : AdViewCallback {

    /**
     * Event parameters use LinkedHashMap, so they keep insertion order: the network comes first,
     * then a fixed position of "result".
     */
    override fun onLoaded(networkName: String, success: Boolean) {
        activity.getBinding().idAdBannerLayout.visibility = View.VISIBLE
        Analytics.logEvent(
            activity, "native_ad_show",
            LinkedHashMap<String, String?>().apply {
                networkName?.let { put("network", it) }
                put("position", "result")
            })
    }

    override fun onClicked(networkName: String) {
        Analytics.logEvent(
            activity, "native_ad_click",
            LinkedHashMap<String, String?>().apply {
                put("network", networkName)
                put("position", "result")
            })
    }

    override fun onLoadFailed(adResult: Int) {
        // GONE takes the container out of layout, so no empty space is left where the banner would
        // be.
        activity.getBinding().idAdBannerLayout.visibility = View.GONE
        Analytics.logEvent(
            activity, "inter_ad_result",
            LinkedHashMap<String, String?>().apply {
                put("code", adResult.toString())
                put("result", "0")
            })
    }

    /**
     * Keeping the refresher in lifecycleCallback lets the activity hold on to it after this
     * callback returns.
     */
    override fun onAdViewCreated(handler: AdViewRefresher) {
        activity.lifecycleCallback = handler
    }
}
