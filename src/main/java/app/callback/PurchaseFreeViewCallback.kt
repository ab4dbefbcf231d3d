/*
 * Reacts to the free trial view on the purchase screen. Both actions pass false to the banner's
 * showCloseButton when a promo can be shown and params.closeQL is 0 or less. The try-free action
 * then starts a purchase with true.
 */
package app.callback

import app.ads4.RemoteConfig
import com.calranix.relax.heart.activity.PurchaseProChannelActivity
import com.calranix.relax.heart.views.PurchaseFreeView

class PurchaseFreeViewCallback(private val activity: PurchaseProChannelActivity) : PurchaseFreeView.FreeListener {


    override fun onBack() {
        if (RemoteConfig.canShowPromo() && RemoteConfig.params.closeQL <= 0) {
            activity.getBinding().purchaseProBannerView.showCloseButton(false)
        }
    }

    override fun onTryFree() {
        if (RemoteConfig.canShowPromo() && RemoteConfig.params.closeQL <= 0) {
            activity.getBinding().purchaseProBannerView.showCloseButton(false)
        }
        activity.purchase(true)
    }
}
