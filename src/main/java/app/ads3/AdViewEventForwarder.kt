/*
 * Adapts AppLovin MAX ad view events to the app's AdViewCallback. Loads, clicks and both kinds of
 * failure are forwarded, while display, hide, expand and collapse are dropped. With a null
 * listener, every event is ignored.
 */
package app.ads3

import app.ads.AdViewCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class AdViewEventForwarder(
    listener: AdViewCallback?,
) : MaxAdViewAdListener {

    val listener: AdViewCallback? = listener

    override fun onAdLoaded(ad: MaxAd) {
        this@AdViewEventForwarder.listener?.onLoaded(ad.networkName, false)
    }

    override fun onAdDisplayed(ad: MaxAd) = Unit

    override fun onAdHidden(ad: MaxAd) = Unit

    override fun onAdClicked(ad: MaxAd) {
        // A missing network name becomes an empty string here, while onAdLoaded passes the name
        // through unchanged.
        this@AdViewEventForwarder.listener?.onClicked(ad.networkName ?: "")
    }

    /**
     * Display failures reuse onLoadFailed, so the callback cannot tell them apart from load
     * failures.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        this@AdViewEventForwarder.listener?.onLoadFailed(error.code)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        this@AdViewEventForwarder.listener?.onLoadFailed(error.code)
    }

    override fun onAdExpanded(ad: MaxAd) = Unit
    override fun onAdCollapsed(ad: MaxAd) = Unit

}
