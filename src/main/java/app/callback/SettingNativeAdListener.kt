package app.callback

import android.view.View
import app.ads.AdId
import app.ads.AdLoadListener
import app.analytics.Analytics
import com.calranix.relax.heart.activity.SettingActivity

/** Puts the loaded native ad into the settings screen's ad container. */
class SettingNativeAdListener(private val activity: SettingActivity) : AdLoadListener {

    /** False only when the screen is already going away; no view leaves the container hidden. */
    override fun onLoaded(ad: Any, isSpecial: Boolean): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        val adView = Analytics.getNativeAdView(3)
        if (adView != null) {
            activity.releaseNativeAd()
            activity.adId = ad as AdId
            activity.binding.adContainer.addView(adView)
            activity.binding.adContainer.visibility = View.VISIBLE
        } else {
            activity.binding.adContainer.visibility = View.GONE
        }
        return true
    }

    override fun onLoadFailed(code: Int, isSpecial: Boolean) {
    }
}
