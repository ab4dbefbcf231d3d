/*
 * Wraps the caller's rewarded show callback and forwards every reward and display event. Display,
 * click and dismiss events are the exception: instead of the value they receive, they carry
 * RewardedAd's lastAdIsSpecial, read at the moment each event fires. RewardedAd.show creates one
 * of these for each showing, and a null caller callback makes every event a no-op.
 */
package app.ads2

import app.ads.RewardCallback
import app.ads4.AdFlows

internal class RewardedShowListener(showCallback: AdFlows.RewardedShowCallback?, val owner: RewardedAd) : AdFlows.RewardedShowCallback {
    private val callback: RewardCallback? = showCallback

    override fun onRewardEarned(adUnitId: String?) {
        callback?.onRewardEarned(adUnitId)
    }

    override fun onDisplayed(adUnitId: String?, isSpecial: Boolean) {
        callback?.onDisplayed(adUnitId, owner.lastAdIsSpecial)
    }

    override fun onDisplayFailed(code: Int) {
        callback?.onDisplayFailed(code)
    }

    override fun onClicked(adUnitId: String?, isSpecial: Boolean) {
        callback?.onClicked(adUnitId, owner.lastAdIsSpecial)
    }

    override fun onRewardStarted(adUnitId: String?) {
        callback?.onRewardStarted(adUnitId)
    }

    override fun onRewardClosed(adUnitId: String?) {
        callback?.onRewardClosed(adUnitId)
    }

    override fun onDismissed(isSpecial: Boolean) {
        callback?.onDismissed(owner.lastAdIsSpecial)
    }
}
