/*
 * Receives the result of an interstitial preload and writes it into the shared
 * InterstitialPreloader state. It clears isLoading on both success and failure, so preload can
 * start another load afterwards.
 */
package app.ads2

import app.admodel.AdConfig
import app.ads.AdLoadListener
import app.ads4.AdFlows
import com.calranix.relax.heart.ad.manager.AdIdGetHelper

internal class InterstitialPreloadListener(val owner: InterstitialPreloader, adConfig: AdConfig) : AdFlows.InterstitialLoadCallback {
    private val adInfo = adConfig

    private val delegate: AdLoadListener? = null
    override fun onLoaded(ad: Any, isSpecial: Boolean): Boolean {
        // The loaded ad is appended to loadedAds, and while that list is not empty preload refuses
        // to start a new load. A config flag of false marks the ad special and calls
        // recordAdShow(1).
        owner.loadedAds.add(ad)
        if (!adInfo.flag) {
            owner.lastAdIsSpecial = true
            AdIdGetHelper.recordAdShow(1)
        } else {
            owner.lastAdIsSpecial = false
        }
        owner.isLoading = false
        delegate?.onLoaded(ad, owner.lastAdIsSpecial)
        return true
    }

    override fun onLoadFailed(code: Int, isSpecialAd: Boolean) {
        "PreloadAd Preload Failed $code"
        delegate?.onLoadFailed(code, !adInfo.flag)
        owner.isLoading = false
    }
}
