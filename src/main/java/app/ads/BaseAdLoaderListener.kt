package app.ads

import android.view.View
import app.analytics.Analytics

/**
 * A native-ad load listener for a list row: a loaded ad arrives with the view that shows it.
 * A failure carries its error code in the AdId's place.
 */
abstract class BaseAdLoaderListener(private val style: Int = 0) : AdLoadListener {
    abstract fun onNativeLoadSuccess(adId: AdId, adView: View)
    abstract fun onNativeLoadFailed(adId: AdId, isAmOrAd: Boolean)

    override fun onLoaded(ad: Any, isSpecial: Boolean): Boolean {
        val adView = Analytics.getNativeAdView(style) ?: return false
        onNativeLoadSuccess(ad as AdId, adView)
        return true
    }

    override fun onLoadFailed(code: Int, isSpecial: Boolean) {
        onNativeLoadFailed(AdId(code), isSpecial)
    }
}
