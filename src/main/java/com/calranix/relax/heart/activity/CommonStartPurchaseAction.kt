/*
 * Zero-argument callback that opens a purchase screen from CommonStartActivity. It opens
 * PurchaseProCheckActivity when RemoteConfig.isShiFlagged() returns true and
 * PurchaseProChannelActivity otherwise.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import app.ads4.RemoteConfig
import kotlin.jvm.internal.Lambda

class CommonStartPurchaseAction(val activity: CommonStartActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        var purchaseIntent: Intent
        // The activity itself is the launch context, so the purchase screen starts in the
        // activity's own task with no extra flags.
        val context: Context = activity
        val defaultValue = CommonStartActivity.DEFAULT_VALUE

        val purchage =  RemoteConfig.params

        if (RemoteConfig.isShiFlagged()) {

            purchaseIntent = Intent(context, PurchaseProCheckActivity::class.java)

            // Both branches tag the launch with source 17 for the receiving screen.
            purchaseIntent.putExtra("source", 17)

            context.startActivity(purchaseIntent)

        } else {

            purchaseIntent = Intent(context, PurchaseProChannelActivity::class.java)

            purchaseIntent.putExtra("source", 17)

            context.startActivity(purchaseIntent)
        }
    }
}
