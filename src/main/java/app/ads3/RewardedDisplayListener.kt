/*
 * Forwards the display-side events of a MAX rewarded ad to the app's RewardCallback, including
 * reward, video start and video completion. Display, hide and click pass false where
 * NativeAdManager passes isCached.
 */
package app.ads3

import app.ads.RewardCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import app.ads4.AdFlows.RewardedShowCallback

class RewardedDisplayListener(
    listener: RewardedShowCallback?,
) : MaxRewardedAdListener {

    /**
     * The assignment compiles only because RewardedShowCallback is a subtype of RewardCallback.
     */
    val listener: RewardCallback? = listener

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

    /**
     * Only the network name is passed on. The MaxReward amount and label are dropped.
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        this.listener?.onRewardEarned(ad.networkName)
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
        this.listener?.onRewardStarted(ad.networkName)
    }

    /**
     * Video completion is reported through onRewardClosed.
     */
    override fun onRewardedVideoCompleted(ad: MaxAd) {
        this.listener?.onRewardClosed(ad.networkName)
    }

    override fun onAdLoaded(ad: MaxAd) = Unit

    /**
     * Load failures are reported as display failures with the same error code.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        this.listener?.onDisplayFailed(error.code)
    }

}
