/*
 * Reports banner ad events on the meditation start screen in the same way as on the play screen.
 * The created ad view is kept as the activity's pauseHandler, and the banner container is shown or
 * hidden according to the load result. Failures log "inter_ad_result" with the code; loads and
 * clicks log "native_ad_show" and "native_ad_click" with the network and position "result".
 */
package app.callback

import app.ads.AdViewCallback
import app.ads3.AdViewRefresher
import androidx.core.view.isVisible
import com.calranix.relax.heart.activity.MeditationStartActivity
import app.analytics.Analytics

class MeditationStartAdCallback(private val activity: MeditationStartActivity) : AdViewCallback {

    override fun onAdViewCreated(adView: AdViewRefresher) {
        activity.pauseHandler = adView
    }

    override fun onLoadFailed(i: Int) {
        
        // Hiding the container on failure keeps an empty banner slot off the screen.
        activity.getBinding().idAdBannerLayout.isVisible = false
        Analytics.logEvent(activity, "inter_ad_result",linkedMapOf<String, String?>().apply {
            this["code"] = i.toString()
            this["result"] = "0"
        })
    }

    override fun onLoaded(key: String, show: Boolean) {
        
        activity.getBinding().idAdBannerLayout.isVisible = true
        Analytics.logEvent(activity, "native_ad_show", linkedMapOf<String, String?>().apply {
            // The network entry goes in first, ahead of position, because the map keeps insertion
            // order.
            key?.let {
                this["network"] = it
            }
            this["position"] = "result"
        })
    }

    override fun onClicked(key: String) {
        Analytics.logEvent(activity, "native_ad_click", linkedMapOf<String, String?>().apply {
            this["network"] = key
            this["position"] = "result"
        })
    }
}
