package app.ads3

import callbacks.RewardCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import loaders.RewardedShowCallback

class RewardedDisplayListener(
    listener: RewardedShowCallback?,
) : MaxRewardedAdListener {

    val listener: RewardCallback? = listener

    override fun onAdDisplayed(ad: MaxAd) {
        this.listener?.onDisplayed(ad.networkName, false)
    }

    override fun onAdHidden(ad: MaxAd) {
        this.listener?.onHidden(false)
    }

    override fun onAdClicked(ad: MaxAd) {
        this.listener?.onClicked(ad.networkName, false)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        this.listener?.onDisplayFailed(error.code)
    }

    /**
     * Only the network name is forwarded; the MaxReward amount and label are dropped.
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        this.listener?.onUserRewarded(ad.networkName)
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
        this.listener?.onRewardVideoStarted(ad.networkName)
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {
        this.listener?.onRewardVideoCompleted(ad.networkName)
    }

    /**
     * A successful load is ignored.
     */
    override fun onAdLoaded(ad: MaxAd) = Unit

    /**
     * A load failure is reported through onDisplayFailed, with only the error code.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        this.listener?.onDisplayFailed(error.code)
    }

}
