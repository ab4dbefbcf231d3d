/*
 * Places a loaded native ad into the quiz result screen, or hides the container when no ad view is
 * available.
 */
package app.callback

import android.view.View
import app.ads.AdLoadListener
import app.ads.AdId
import app.analytics.Analytics
import com.calranix.relax.heart.activity.QuizTestResultActivity

class QuizTestResultAdListener(private val activity: QuizTestResultActivity) : AdLoadListener {

    override fun onLoaded(adId: Any, isCache: Boolean): Boolean {
        var showed = true
        // Returns false only for a finishing or destroyed activity. Otherwise it returns true,
        // even when no view was added.
        if (activity.isFinishing || activity.isDestroyed) {
            showed = false
        } else {
            val adView = Analytics.getNativeAdView(1)
            if (adView != null) {
                // The previous native ad is released before the new holder is stored. The holder
                // must be an AdId, or the cast throws.
                activity.releaseNativeAd()
                activity.nativeAdHolder = adId as AdId
                activity.binding.adContainer.addView(adView)
                activity.binding.adContainer.visibility = View.VISIBLE
            } else {
                activity.binding.adContainer.visibility = View.GONE
            }
        }
        return showed
    }

    override fun onLoadFailed(errorCode: Int, isCache: Boolean) {
    }
}
