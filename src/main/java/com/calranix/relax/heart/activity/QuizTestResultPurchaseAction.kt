/*
 * Zero-argument callback that opens a purchase screen from QuizTestResultActivity. A true
 * RemoteConfig.isShiFlagged() selects PurchaseProCheckActivity, and a false one selects
 * PurchaseProChannelActivity.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import app.ads4.RemoteConfig
import kotlin.jvm.internal.Lambda

class QuizTestResultPurchaseAction(val activity: QuizTestResultActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        var mIntent: Intent
        // The activity is the launch context, so no new-task flag is needed.
        val context: Context = activity
        val defaultResultIndex = QuizTestResultActivity.DEFAULT_RESULT_INDEX

        RemoteConfig.params

        if (RemoteConfig.isShiFlagged()) {
            mIntent = Intent(context, PurchaseProCheckActivity::class.java)

            // The same source value, 17, is sent on both paths.
            mIntent.putExtra("source", 17)

            context.startActivity(mIntent)

        } else {

            mIntent = Intent(context, PurchaseProChannelActivity::class.java)

            mIntent.putExtra("source", 17)

            context.startActivity(mIntent)
        }
    }
}
