/*
 * Zero-argument callback that opens a purchase screen from MeditationStartActivity. It picks
 * PurchaseProCheckActivity when RemoteConfig.isShiFlagged() is true and PurchaseProChannelActivity
 * when it is not.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import app.ads4.RemoteConfig
import kotlin.jvm.internal.Lambda

class MeditationStartPurchaseAction(val activity: MeditationStartActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val payIntent: Intent
        // Using the activity as the context keeps the purchase screen in the activity's task.
        val context: Context = activity
        val defaultPosition = MeditationStartActivity.DEFAULT_POSITION

        RemoteConfig.params

        if (RemoteConfig.isShiFlagged()) {

            payIntent = Intent(context, PurchaseProCheckActivity::class.java)

            // Either screen receives source 17.
            payIntent.putExtra("source", 17)

            context.startActivity(payIntent)

        } else {
            payIntent = Intent(context, PurchaseProChannelActivity::class.java)

            payIntent.putExtra("source", 17);

            context.startActivity(payIntent);
        }
    }
}
