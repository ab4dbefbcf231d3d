/*
 * A WorkManager job that, when run, posts an empty message with what 0 to DailyRemindScheduler's
 * handler. It reports success without waiting for that message to be handled.
 */
package com.calranix.relax.heart.remind

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.remind.DailyRemindScheduler

class DailyRemindShow(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        DailyRemindScheduler.handler.sendEmptyMessage(0)
        return Result.success()
    }

}
