package app.ads4

import app.ads.AdDisplayCallback
import app.ads.AdLoadListener
import app.ads.RewardCallback

/** The callbacks the interstitial and rewarded flows take. */
object AdFlows {
    interface InterstitialShowCallback : AdDisplayCallback
    interface RewardedShowCallback : RewardCallback
    interface InterstitialLoadCallback : AdLoadListener
    interface RewardedLoadCallback : AdLoadListener
}
