/*
 * Passes interstitial display events to the caller's show callback. Each incoming special flag is
 * replaced by the preloader's lastAdIsSpecial, which the preload listener set when the ad loaded.
 * onDisplayFailed carries only its code, and a null callback makes every event a no-op.
 */
package app.ads2

import app.ads.AdDisplayCallback
import app.ads4.AdFlows

internal class ForwardingNativeListener(showCallback: AdFlows.InterstitialShowCallback?, val preloader: InterstitialPreloader) : AdDisplayCallback {
    private val delegate: AdDisplayCallback? = showCallback

    override fun onDisplayed(adUnitId: String?, isSpecial: Boolean) {
        delegate?.onDisplayed(adUnitId, preloader.lastAdIsSpecial)
    }

    override fun onDisplayFailed(code: Int) {
        delegate?.onDisplayFailed(code)
    }

    override fun onClicked(adUnitId: String?, isSpecial: Boolean) {
        delegate?.onClicked(adUnitId, preloader.lastAdIsSpecial)
    }

    override fun onDismissed(isSpecial: Boolean) {
        delegate?.onDismissed(preloader.lastAdIsSpecial)
    }
}
