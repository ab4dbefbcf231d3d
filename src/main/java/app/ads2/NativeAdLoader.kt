/*
 * Serves native ads from one shared NativeAdManager, returning its held ad while fresh and
 * otherwise starting a single MAX native load. The manager keeps the ad, the loading flag, the
 * isCached marker and the latest listener. Its inner NativeAdListener and onAdRevenuePaid receive
 * the loader's events. Callers arriving during a running load only replace the stored listener, so
 * only the most recent one hears the result.
 */
package app.ads2

import app.ads3.NativeAdManager
import app.debug.AssetReader
import app.ads.AdLoadListenerWrapper
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.calranix.relax.heart.ad.manager.AdIdGetHelper

internal class NativeAdLoader private constructor() {

    var nativeState: NativeAdManager? = null
    companion object {
        private val lazyInstance = lazy { NativeAdLoader() }
        fun get(): NativeAdLoader = lazyInstance.value
    }

    fun loadAd(callback: AdLoadListenerWrapper?) {
        if (AssetReader.adsDisabled?.invoke() == true || AssetReader.nonRewardAdsDisabled?.invoke() == true) {
            callback?.onLoadFailed(-10091, false)
            return
        }

        if (nativeState == null) {
            nativeState = NativeAdManager()
        }
        // A loaded native ad is reused for up to one hour
        val ad = nativeState?.nativeAd
        // For example, an ad stamped 59 minutes ago is returned at once with the manager's
        // isCached value, while one stamped 61 minutes ago falls through to a new load.
        if (ad != null && System.currentTimeMillis() - ad.timestamp < 60*60*1000L) {
            callback?.onLoaded(ad, nativeState!!.isCached)
            return
        }


        val adConfig = AdIdGetHelper.getAdIdForType(4)
        if (adConfig == null) {
            callback?.onLoadFailed(-10093, false)
            return
        }

        // A null callback leaves any earlier listener in place rather than clearing it.
        if (callback != null) {
            nativeState?.loadListener = callback
        }

        if (nativeState?.isLoading == true) {
            return
        }

        nativeState?.isLoading = true
        // isCached is fixed from the config flag when the load starts, and later cache hits report
        // this same value.
        nativeState?.isCached = !adConfig.flag
        nativeState?.nativeAdLoader = MaxNativeAdLoader(adConfig.appId, AssetReader.appContext)

        nativeState?.nativeAdLoader?.setRevenueListener { revenueAd -> nativeState?.onAdRevenuePaid(revenueAd) }
        nativeState?.nativeAdLoader?.setNativeAdListener(nativeState!!.NativeAdListener())
        nativeState?.nativeAdLoader?.loadAd()
    }
}
