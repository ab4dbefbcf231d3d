package com.applovin.impl.a.a

import android.content.Intent
import android.view.View
import app.ads4.RemoteConfig
import app.ui.MeFragment
import com.calranix.relax.heart.activity.PurchaseProChannelActivity
import com.calranix.relax.heart.activity.PurchaseProCheckActivity

/**
 * One click listener shared by several screens (the app's own merged dispatcher, not the ad
 * SDK); kind picks the action for the host it was built with. Kinds without a case here do
 * nothing.
 */
class b_2(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The Me tab's premium banner: the paywall that remote config picks, as from the other
            // in-app entry points (source 17).
            10 -> {
                val context = (host as MeFragment).requireContext()
                val screen = if (RemoteConfig.isShiFlagged()) PurchaseProCheckActivity::class.java
                else PurchaseProChannelActivity::class.java
                context.startActivity(Intent(context, screen).putExtra("source", 17))
            }
        }
    }
}
