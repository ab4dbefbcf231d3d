package com.applovin.mediation.nativeAds

import android.view.View
import app.callback.PurchaseRestoreCallback
import com.calranix.relax.heart.activity.PurchaseProCheckActivity
import com.calranix.relax.heart.activity.TermsActivity

/**
 * One click listener shared by several screens (the app's own merged dispatcher, not the ad
 * SDK); kind picks the action for the host it was built with. Kinds without a case here do
 * nothing.
 */
class a_2(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The Check paywall's restore: the loader shows until the VIP check answers.
            4 -> {
                val activity = host as PurchaseProCheckActivity
                activity.binding.commonLoadingView.show()
                activity.billingClient?.checkVipStatus(PurchaseRestoreCallback(activity))
            }
            // The web page's back button.
            6 -> (host as TermsActivity).finish()
        }
    }
}
