package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.view.View
import app.ui.MeFragment
import com.calranix.relax.heart.activity.PurchaseProCheckActivity
import com.calranix.relax.heart.activity.QuizListActivity
import com.calranix.relax.heart.activity.TermsActivity
import com.future.me.face.R

/**
 * One click listener shared by several screens (the app's own merged dispatcher, not the ad
 * SDK); kind picks the action for the host it was built with. Kinds without a case here do
 * nothing.
 */
class e_2(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The Check paywall's privacy link, as on the Channel paywall.
            5 -> {
                val activity = host as PurchaseProCheckActivity
                val intent = Intent(activity, TermsActivity::class.java)
                intent.putExtra("web_title", activity.getString(R.string.RLCPolicy))
                intent.putExtra("web_url", "https://app-legal.example/#section-policy")
                activity.startActivity(intent)
            }
            // The Me tab's "more tests": the quiz list.
            6 -> {
                val fragment = host as MeFragment
                fragment.startActivity(Intent(fragment.requireContext(), QuizListActivity::class.java))
            }
        }
    }
}
