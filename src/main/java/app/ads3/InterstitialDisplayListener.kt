/*
 * Forwards the display, hide, click and display-failure events of a MAX interstitial to the app's
 * display callback, and ignores load events. Each forwarded call passes false where
 * NativeAdManager passes its isCached flag.
 */
package app.ads3

import app.ads.AdDisplayCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import app.ads4.AdFlows.InterstitialShowCallback

class InterstitialDisplayListener(
    listener: InterstitialShowCallback?,
) : MaxAdListener {

    /**
     * The assignment compiles only because InterstitialShowCallback is a subtype of
     * AdDisplayCallback.
     */
    val listener: AdDisplayCallback? = listener

    override fun onAdDisplayed(ad: MaxAd) {
        this.listener?.onDisplayed(ad.networkName, false)
    }

    override fun onAdHidden(ad: MaxAd) {
        this.listener?.onDismissed(false)
    }

    override fun onAdClicked(ad: MaxAd) {
        this.listener?.onClicked(ad.networkName, false)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        this.listener?.onDisplayFailed(error.code)
    }

    override fun onAdLoaded(ad: MaxAd) = Unit
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit

}
