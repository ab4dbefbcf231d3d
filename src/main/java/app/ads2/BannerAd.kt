/*
 * Builds an AppLovin MAX banner for one activity, adds it to the given frame layout and starts
 * loading it. Events reach the caller through a wrapper callback. If either ad switch in
 * AssetReader is on, the caller gets a load failure and no view is made. The wrapper passes each
 * event straight through except onLoaded. There it reports the inverse of the config's flag
 * instead of the incoming special value, and when that flag is false it also calls
 * recordAdShow(1).
 */
package app.ads2

import android.app.Activity
import android.graphics.Color
import android.widget.FrameLayout
import app.ads.AdViewCallback
import app.ads3.AdViewEventForwarder
import app.ads3.AdViewRefresher
import app.debug.AssetReader
import com.applovin.mediation.ads.MaxAdView
import com.calranix.relax.heart.ad.manager.AdIdGetHelper

internal class BannerAd private constructor() {

    companion object {
        private val lazyInstance = lazy { BannerAd() }
        fun get(): BannerAd = lazyInstance.value

        fun loadBanner(activity: Activity, layout: FrameLayout, callback: AdViewCallback?) {
            if (AssetReader.adsDisabled?.invoke() == true || AssetReader.nonRewardAdsDisabled?.invoke() == true) {
                callback?.onLoadFailed(-10091)
                return
            }
            // With no config for type 3 the method returns without calling the callback at all,
            // unlike the disabled case above.
            val adConfig = AdIdGetHelper.getAdIdForType(3) ?: return
            val forwardingCallback = object : AdViewCallback {
                override fun onLoaded(adUnitId: String, isSpecialAd: Boolean) {
                    if (!adConfig.flag) {
                        "onLoaded isSpecialAd = $isSpecialAd"
                        AdIdGetHelper.recordAdShow(1)
                    }
                    callback?.onLoaded(adUnitId, !adConfig.flag)
                }

                override fun onClicked(adUnitId: String) {
                    callback?.onClicked(adUnitId)
                }

                override fun onLoadFailed(code: Int) {
                    "onLoadFailed code = $code"
                    callback?.onLoadFailed(code)
                }

                override fun onAdViewCreated(refresher: AdViewRefresher) {
                    callback?.onAdViewCreated(refresher)
                }
            }

            val maxAdView = MaxAdView(adConfig.appId, activity)
            maxAdView.setListener(AdViewEventForwarder(forwardingCallback))
            maxAdView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            maxAdView.setBackgroundColor(Color.WHITE)
            layout.addView(maxAdView)
            maxAdView.loadAd()
            // The refresher is handed out only after loadAd has been called, and it goes through
            // the wrapper so the caller receives it.
            forwardingCallback.onAdViewCreated(AdViewRefresher(maxAdView))
        }
    }
}
