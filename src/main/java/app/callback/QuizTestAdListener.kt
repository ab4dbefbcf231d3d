/*
 * Ties the quiz test banner ad to the activity. The banner container is hidden on failure and
 * shown on load, each outcome and click is logged through Analytics, and the created ad holder is
 * stored on the activity.
 */
package app.callback

import android.view.View
import app.ads.AdViewCallback
import app.ads3.AdViewRefresher
import app.analytics.Analytics
import com.calranix.relax.heart.activity.QuizTestActivity

class QuizTestAdListener(private val activity: QuizTestActivity) : AdViewCallback {
    override fun onLoadFailed(code: Int) {
        activity.binding.idAdBannerLayout.visibility = View.GONE
        val params = mutableMapOf<String, String>()
        params["code"] = code.toString()
        // A failure is logged under inter_ad_result with result 0, next to the error code.
        params["result"] = (0).toString()
        Analytics.logEvent(activity, "inter_ad_result", params)
    }

    override fun onLoaded(adUnitId: String, hasAd: Boolean) {
        activity.binding.idAdBannerLayout.visibility = View.VISIBLE
        val params = mutableMapOf<String, String>()
        if (adUnitId != null) {
            params["network"] = adUnitId
        }
        // Show and click events both carry position result and the ad unit id as network.
        params["position"] = "result"
        Analytics.logEvent(activity, "native_ad_show", params)
    }

    override fun onClicked(adUnitId: String) {
        val params = mutableMapOf<String, String>()
        params["network"] = adUnitId
        params["position"] = "result"
        Analytics.logEvent(activity, "native_ad_click", params)
    }

    override fun onAdViewCreated(adHolder: AdViewRefresher) {
        activity.bannerAd = adHolder
    }
}
