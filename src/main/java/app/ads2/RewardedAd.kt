/*
 * Keeps one preloaded MAX rewarded ad in a process-wide singleton and shows it on request.
 * preloadAd fills the ad field through RewardedPreloadListener, which also sets lastAdIsSpecial.
 * show attaches a RewardedShowListener that reports lastAdIsSpecial to the caller, then empties
 * the field so the next preload can load again.
 */
package app.ads2

import android.app.Activity
import app.ads.AdLoadListener
import app.ads3.RewardedDisplayListener
import app.ads3.RewardedLoadListener
import app.ads4.AdFlows
import app.debug.AssetReader
import com.applovin.mediation.ads.MaxRewardedAd
import com.calranix.relax.heart.ad.manager.AdIdGetHelper

internal class RewardedAd private constructor() {
    var ad: Any? = null
    var lastAdIsSpecial = false

    companion object {
        private val lazyInstance = lazy { RewardedAd() }
        fun get(): RewardedAd = lazyInstance.value

        val instance: RewardedAd
            get() = get()
    }

    /**
     * Loads a rewarded ad ahead of the unlock that will show it, unless one is held already; the
     * activity may be null, as MAX keeps one rewarded ad per ad unit.
     */
    fun preloadAd(activity: Activity?) {
        // Only the global adsDisabled switch is checked here, not nonRewardAdsDisabled.
        if (ad != null || AssetReader.adsDisabled?.invoke() == true) return
        val adConfig = AdIdGetHelper.getAdIdForType(2) ?: return
        val owner = RewardedPreloadListener(this, adConfig, null)
        val maxAd = MaxRewardedAd.getInstance(adConfig.appId, activity)
        // The anonymous object satisfies RewardedLoadCallback while sending every AdLoadListener
        // call to the preload listener. That listener was given a null callback, so load results
        // only update this object.
        maxAd.setListener(RewardedLoadListener(object : AdFlows.RewardedLoadCallback, AdLoadListener by owner {}, maxAd))
        maxAd.loadAd()
    }

    fun show(callback: AdFlows.RewardedShowCallback?): Boolean {
        if (AssetReader.adsDisabled?.invoke() == true) {
            callback?.onDisplayFailed(-10091)
            return false
        }
        // With no held ad, false is returned and the callback is never called.
        if (ad == null) {
            "showAd error mAd = $ad"
            return false
        } else {
            "showAd callback = $callback"
            val currentAd = ad
            val showListener = RewardedShowListener(callback, this)
            // A held ad that is not a ready MaxRewardedAd is reported to the caller as failure
            // -10088 through the show listener.
            if (currentAd is MaxRewardedAd && currentAd.isReady) {
                currentAd.setListener(RewardedDisplayListener(showListener))
                currentAd.showAd()
            } else {
                showListener.onDisplayFailed(-10088)
            }
            // The field is cleared on the failure path too, so true means a held ad was consumed,
            // not that it was displayed.
            this.ad = null
            return true
        }
    }
}
