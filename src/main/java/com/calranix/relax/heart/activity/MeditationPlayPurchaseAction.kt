/*
 * Zero-argument callback that leaves MeditationPlayActivity for a purchase screen.
 * RemoteConfig.isShiFlagged() chooses the screen: PurchaseProCheckActivity when it is true,
 * PurchaseProChannelActivity when it is false.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import app.ads4.RemoteConfig
import kotlin.jvm.internal.Lambda

class MeditationPlayPurchaseAction(val activity: MeditationPlayActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        var purchaseIntent: Intent
        // Starting from the activity keeps the new screen in its task; no new-task flag is needed.
        val context: Context = activity
        val defaultPosition = MeditationPlayActivity.DEFAULT_POSITION

        RemoteConfig.params

        if (RemoteConfig.isShiFlagged()) {

            purchaseIntent = Intent(context, PurchaseProCheckActivity::class.java)

            // Source 17 goes with either screen.
            purchaseIntent.putExtra("source", 17)

            context.startActivity(purchaseIntent)
        } else {

            purchaseIntent = Intent(context, PurchaseProChannelActivity::class.java)

            purchaseIntent.putExtra("source", 17)

            context.startActivity(purchaseIntent);
        }
    }
}
