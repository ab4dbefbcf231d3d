package app.ads

/** A rewarded ad's display events plus its video and reward events. */
interface RewardCallback : AdDisplayCallback {
    fun onRewardStarted(adUnitId: String?)
    fun onRewardClosed(adUnitId: String?)
    fun onRewardEarned(adUnitId: String?)
}
