/*
 * Stores a loaded rewarded ad in RewardedAd and sets lastAdIsSpecial to the inverse of the config
 * flag; a false flag also triggers recordAdShow(2). Results go on to the optional load callback.
 * On failure, the special state sent is likewise the inverse of the flag, and the owner's ad field
 * is left unchanged.
 */
package app.ads2

import app.admodel.AdConfig
import app.ads.AdLoadListener
import app.ads4.AdFlows
import com.calranix.relax.heart.ad.manager.AdIdGetHelper

internal class RewardedPreloadListener(val owner: RewardedAd, adConfig: AdConfig, loadCallback: AdFlows.RewardedLoadCallback?) : AdLoadListener {
    private val adInfo = adConfig
    private val callback: AdLoadListener? = loadCallback

    override fun onLoaded(ad: Any, isSpecial: Boolean): Boolean {
        owner.ad = ad
        "loadAd isSpecial = $isSpecial"
        if (!adInfo.flag) {
            owner.lastAdIsSpecial = true
            AdIdGetHelper.recordAdShow(2)
        } else {
            owner.lastAdIsSpecial = false
        }
        callback?.onLoaded(ad, owner.lastAdIsSpecial)
        return true
    }

    override fun onLoadFailed(code: Int, isSpecialAd: Boolean) {
        callback?.onLoadFailed(code, !adInfo.flag)
    }
}
