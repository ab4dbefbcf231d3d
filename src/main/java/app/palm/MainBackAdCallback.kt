/*
 * Handles ad-load results for the back-press dialog. Any result clears hasShown. A load that
 * arrives while the dialog is visible swaps in the native ad view from Analytics, or hides the ad
 * container when no view comes back.
 */
package app.palm

import android.view.View
import app.ads.AdLoadListener
import app.analytics.Analytics
import app.ads.AdId
import com.calranix.relax.heart.views.MainBackCheckDialog

class MainBackAdCallback(private val dialog: MainBackCheckDialog) : AdLoadListener {
    override fun onLoaded(ad: Any, isSpecial: Boolean): Boolean {
        dialog.hasShown = false
        var isShown = false
        if (dialog.visibility == View.VISIBLE) {
            Analytics.getNativeAdView(2)?.let { view ->
                dialog.destroyAd()
                // The loaded ad must be an AdId whenever a view is available, or this cast throws.
                dialog.nativeAd = ad as AdId
                dialog.adContainer.addView(view)
                dialog.adContainer.visibility = View.VISIBLE
            } ?: let {
                dialog.adContainer.visibility = View.GONE
            }
            isShown = true
        }
        // True whenever the dialog was visible, even if the container ended up hidden for lack of
        // a view.
        return isShown
    }

    override fun onLoadFailed(code: Int, isSpecial: Boolean) {
        dialog.hasShown = false
    }
}
