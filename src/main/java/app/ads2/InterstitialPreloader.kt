/*
 * Starts a MAX interstitial load from a process-wide singleton, but only when nothing is loaded or
 * loading. isLoading and loadedAds are shared with InterstitialPreloadListener, which updates them
 * from the load callbacks. lastAdIsSpecial is set by that listener and read back by
 * ForwardingNativeListener when the ad's events arrive.
 */
package app.ads2

import android.app.Activity
import app.ads3.InterstitialLoadListener
import app.data.HashHelper
import app.debug.AssetReader
import com.applovin.mediation.ads.MaxInterstitialAd
import com.calranix.relax.heart.ad.manager.AdIdGetHelper

internal class InterstitialPreloader private constructor() {

    var isLoading = false
    val loadedAds = ArrayList<Any>()
    var lastAdIsSpecial = false
    companion object {
        private val lazyInstance = lazy { InterstitialPreloader() }
        fun get(): InterstitialPreloader = lazyInstance.value
    }

    fun preload(activity: Activity) {
        if (AssetReader.adsDisabled?.invoke() == true || AssetReader.nonRewardAdsDisabled?.invoke() == true) return
        if (loadedAds.isNotEmpty() || isLoading) {
            "PreloadAd Failed mAd = ${loadedAds.size}  isLoading = $isLoading"
            return
        }

        val adConfig = AdIdGetHelper.getAdIdForType(1) ?: return
        // isLoading is set before the load starts, so a second preload call arriving meanwhile
        // returns early. It stays true until the listener reports a result, and when no config
        // exists the flag is never touched.
        isLoading = true
        val preloadListener = InterstitialPreloadListener(this, adConfig)
        val maxInterstitialAd = MaxInterstitialAd(adConfig.appId, activity)
        maxInterstitialAd.setListener(InterstitialLoadListener(preloadListener, maxInterstitialAd))
        // Either load right away or hand the load off to a background thread
        if (HashHelper.loadOnCurrentThread)
            maxInterstitialAd.loadAd()
        else {
            val runnable = Runnable { maxInterstitialAd.loadAd() }
            Thread(runnable).start()
        }
    }

}
