/*
 * Reschedules the daily reminder through DailyRemindScheduler on every broadcast it receives,
 * whatever the intent's action or extras.
 */
package com.calranix.relax.heart.remind

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.remind.DailyRemindScheduler

class DailyRemindReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        DailyRemindScheduler.scheduleDailyRemind(context)
    }

}
