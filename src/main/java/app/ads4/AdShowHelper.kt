package app.ads4

import android.app.Activity
import app.ads.AdDisplayCallback
import app.ads.AdLoadListener
import app.ads2.ForwardingNativeListener
import app.ads2.InterstitialPreloader
import app.ads2.RewardedAd
import app.ads2.RewardedPreloadListener
import app.ads3.InterstitialDisplayListener
import app.ads3.RewardedLoadListener
import app.debug.AssetReader
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.calranix.relax.heart.ad.manager.AdIdGetHelper

/** Shows the preloaded interstitial, and loads and shows a rewarded ad, for the screens. */
object AdShowHelper {

    /**
     * Shows the preloaded interstitial. Without one (or with ads off) the callback hears
     * onDisplayFailed at once. Another interstitial is preloaded for next time.
     */
    fun showInterstitialAd(activity: Activity, callback: AdFlows.InterstitialShowCallback?) {
        if (AssetReader.adsDisabled?.invoke() == true || AssetReader.nonRewardAdsDisabled?.invoke() == true) {
            callback?.onDisplayFailed(-10091)
            return
        }
        val preloader = InterstitialPreloader.get()
        val ad = if (preloader.loadedAds.isEmpty()) null else preloader.loadedAds.removeAt(0)
        if (ad is MaxInterstitialAd && ad.isReady) {
            InterstitialCounter.reset()
            val forwarder = ForwardingNativeListener(callback, preloader)
            ad.setListener(InterstitialDisplayListener(object : AdFlows.InterstitialShowCallback,
                AdDisplayCallback by forwarder {}))
            ad.showAd()
        } else {
            callback?.onDisplayFailed(-10088)
        }
        preloader.preload(activity)
    }

    /**
     * The rewarded flow: onStart runs first, onLoaded says whether an ad is there to show, and
     * onRewarded runs when the shown ad closes after granting its reward.
     */
    @JvmStatic
    fun showRewardAd(activity: Activity, onStart: () -> Unit, onLoaded: (Boolean) -> Unit, onRewarded: () -> Unit) {
        onStart()
        val rewardedAd = RewardedAd.get()
        if (rewardedAd.ad != null) {
            onLoaded(true)
            rewardedAd.show(RewardShow(onRewarded))
            return
        }
        val adConfig = AdIdGetHelper.getAdIdForType(2)
        if (AssetReader.adsDisabled?.invoke() == true || adConfig == null) {
            onLoaded(false)
            return
        }
        val loaded = object : AdFlows.RewardedLoadCallback {
            override fun onLoaded(ad: Any, isSpecial: Boolean): Boolean {
                onLoaded(true)
                rewardedAd.show(RewardShow(onRewarded))
                return true
            }

            override fun onLoadFailed(code: Int, isSpecial: Boolean) = onLoaded(false)
        }
        val owner = RewardedPreloadListener(rewardedAd, adConfig, loaded)
        val maxAd = MaxRewardedAd.getInstance(adConfig.appId, activity)
        maxAd.setListener(RewardedLoadListener(object : AdFlows.RewardedLoadCallback, AdLoadListener by owner {}, maxAd))
        maxAd.loadAd()
    }

    /** Grants the reward only when the ad said it was earned, once the ad has closed. */
    private class RewardShow(private val onRewarded: () -> Unit) : AdFlows.RewardedShowCallback {
        private var earned = false
        override fun onRewardEarned(adUnitId: String?) {
            earned = true
        }

        override fun onDismissed(isSpecial: Boolean) {
            if (earned) onRewarded()
        }

        override fun onDisplayed(adUnitId: String?, isSpecial: Boolean) {}
        override fun onDisplayFailed(code: Int) {}
        override fun onClicked(adUnitId: String?, isSpecial: Boolean) {}
        override fun onRewardStarted(adUnitId: String?) {}
        override fun onRewardClosed(adUnitId: String?) {}
    }
}
