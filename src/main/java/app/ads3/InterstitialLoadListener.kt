/*
 * Turns the load result of one MAX interstitial into a call on the app's AdLoadListener, and
 * ignores every display-side event. Success and failure both pass false where NativeAdManager
 * passes its isCached flag.
 */
package app.ads3

import app.ads.AdLoadListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import app.ads4.AdFlows.InterstitialLoadCallback

class InterstitialLoadListener(
    loadListener: InterstitialLoadCallback?,
    val interstitialAd: MaxInterstitialAd,
) : MaxAdListener {

    val loadListener: AdLoadListener? = loadListener

    override fun onAdLoaded(ad: MaxAd) {
        // Reports the MaxInterstitialAd given at construction rather than the event's MaxAd.
        this.loadListener?.onLoaded(this.interstitialAd, false)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        this.loadListener?.onLoadFailed(error.code, false)
    }

    override fun onAdDisplayed(ad: MaxAd) = Unit
    override fun onAdHidden(ad: MaxAd) = Unit
    override fun onAdClicked(ad: MaxAd) = Unit
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit

}
