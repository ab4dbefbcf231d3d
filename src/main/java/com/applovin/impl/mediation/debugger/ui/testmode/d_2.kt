package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.view.View
import com.calranix.relax.heart.activity.PurchaseProCheckActivity
import com.calranix.relax.heart.activity.TermsActivity
import com.future.me.face.R

/**
 * One click listener shared by several screens (the app's own merged dispatcher, not the ad
 * SDK); kind picks the action for the host it was built with. Kinds without a case here do
 * nothing.
 */
class d_2(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The Check paywall's terms link, as on the Channel paywall.
            5 -> {
                val activity = host as PurchaseProCheckActivity
                val intent = Intent(activity, TermsActivity::class.java)
                intent.putExtra("web_title", activity.getString(R.string.RLCTerm))
                intent.putExtra("web_url", "https://terms.example/#terms")
                activity.startActivity(intent)
            }
        }
    }
}
