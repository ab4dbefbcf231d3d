package app.ads

import com.calranix.relax.heart.ad.manager.AdIdGetHelper

/**
 * Wraps a screen's native-ad listener for the loader: passes both outcomes on, and records a
 * special ad's showing as the interstitial and rewarded listeners do for theirs.
 */
class AdLoadListenerWrapper(private val inner: AdLoadListener?) : AdLoadListener {
    override fun onLoaded(ad: Any, isSpecial: Boolean): Boolean {
        if (isSpecial) {
            AdIdGetHelper.recordAdShow(4)
        }
        return inner?.onLoaded(ad, isSpecial) ?: false
    }

    override fun onLoadFailed(code: Int, isSpecial: Boolean) {
        inner?.onLoadFailed(code, isSpecial)
    }
}
