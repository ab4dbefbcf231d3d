/*
 * Holds the state of one native ad load. Its inner listener receives MAX native events, stores the
 * loaded ad as an AdId, clears isLoading and forwards loads and failures to loadListener and
 * clicks to displayListener. Callers set the listeners and isCached on the manager, and the inner
 * listener reads them at each event.
 */
package app.ads3

import app.ads.AdDisplayCallback
import app.ads.AdLoadListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import app.ads.AdId

class NativeAdManager {

    var nativeAd: AdId? = null
    var loadListener: AdLoadListener? = null
    var displayListener: AdDisplayCallback? = null
    var isLoading = false
    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Passed unchanged as the cached flag of every load, failure and click callback. Nothing in
     * this class sets it.
     */
    var isCached = false

    inner class NativeAdListener : MaxNativeAdListener() {

        override fun onNativeAdLoaded(view: MaxNativeAdView?, maxAd: MaxAd) {
            this@NativeAdManager.isLoading = false

            // Stored before the listener is told, so the listener can read nativeAd from the
            // manager. It replaces any earlier ad.
            this@NativeAdManager.nativeAd = AdId(maxAd)
            this@NativeAdManager.loadListener?.onLoaded(this@NativeAdManager.nativeAd!!, this@NativeAdManager.isCached)
        }

        /**
         * A failure leaves any earlier nativeAd in place.
         */
        override fun onNativeAdLoadFailed(adId: String, error: MaxError) {
            this@NativeAdManager.isLoading = false
            this@NativeAdManager.loadListener?.onLoadFailed(error.code, this@NativeAdManager.isCached)
        }

        override fun onNativeAdClicked(maxAd: MaxAd) {
            this@NativeAdManager.displayListener?.onClicked(maxAd.networkName, this@NativeAdManager.isCached)
        }
    }

    /** Revenue reports of native ads are not used. */
    fun onAdRevenuePaid(ad: MaxAd) = Unit

}
