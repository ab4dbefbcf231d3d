/*
 * Exposes start and stop of a MaxAdView's automatic refresh through the app's AdController
 * interface.
 */
package app.ads3

import com.applovin.mediation.ads.MaxAdView
import app.ads.AdController

class AdViewRefresher(val adView: MaxAdView): AdController {

    override fun start() {
        adView.startAutoRefresh()
    }

    override fun stop() {
        // The extra parameter is set before stopAutoRefresh so that the stop call sees it.
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        adView.stopAutoRefresh()
    }

}
