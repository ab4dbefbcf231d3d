/*
 * Turns the load result of one MAX rewarded ad into a call on the app's AdLoadListener. Every
 * display and reward event is ignored. Both calls pass false where NativeAdManager passes its
 * isCached flag.
 */
package app.ads3

import app.ads.AdLoadListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import app.ads4.AdFlows.RewardedLoadCallback

class RewardedLoadListener(
    loadListener: RewardedLoadCallback?,
    val rewardedAd: MaxRewardedAd,
) : MaxRewardedAdListener {

    val loadListener: AdLoadListener? = loadListener

    /**
     * Only the error code is forwarded. The ad unit id is dropped.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        this.loadListener?.onLoadFailed(error.code, false)
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Reports the MaxRewardedAd given at construction rather than the event's MaxAd, so the
        // listener receives the object it was built with.
        this.loadListener?.onLoaded(this.rewardedAd, false)
    }

    override fun onAdDisplayed(ad: MaxAd) = Unit
    override fun onAdHidden(ad: MaxAd) = Unit
    override fun onAdClicked(ad: MaxAd) = Unit
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
    override fun onRewardedVideoStarted(ad: MaxAd) = Unit
    override fun onRewardedVideoCompleted(ad: MaxAd) = Unit
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) = Unit

}
