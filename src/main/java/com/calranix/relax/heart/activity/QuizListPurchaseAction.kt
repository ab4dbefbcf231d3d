/*
 * Zero-argument callback that opens a purchase screen from QuizListActivity. It goes to
 * PurchaseProCheckActivity when RemoteConfig.isShiFlagged() holds and to
 * PurchaseProChannelActivity otherwise.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import app.ads4.RemoteConfig
import kotlin.jvm.internal.Lambda

class QuizListPurchaseAction(val activity: QuizListActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {

        var mIntent: Intent
        // Launching from the activity places the purchase screen in the same task.
        val context: Context = activity
        val defaultSource = QuizListActivity.defaultSource

        RemoteConfig.params

        if (RemoteConfig.isShiFlagged()) {
            mIntent = Intent(context, PurchaseProCheckActivity::class.java)

            // Both targets get source 17.
            mIntent.putExtra("source", 17)

            context.startActivity(mIntent)

        } else {
            mIntent = Intent(context, PurchaseProChannelActivity::class.java)
            mIntent.putExtra("source", 17)
            context.startActivity(mIntent)
        }
    }
}
