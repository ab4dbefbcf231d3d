/*
 * Schedules the periodic DailyRemindShow worker through WorkManager. The object also acts as the
 * callback of a main-looper Handler, turning any message into a tick for an optional listener.
 */
package app.remind

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.calranix.relax.heart.remind.DailyRemindShow
import java.util.concurrent.TimeUnit

object DailyRemindScheduler : Handler.Callback {

    /**
     * handleMessage reads this field on the main thread. While it is null, messages are consumed
     * with no effect.
     */
    var listener: RemindTickListener? = null

    val handler = Handler(Looper.getMainLooper(), this)

    fun scheduleDailyRemind(context: Context?) {
        // The last setRequiresCharging call wins, so charging is not required, and a low battery
        // does not block the work. Only a connected network is needed.
        val constraints = Constraints.Builder()
            .setRequiresCharging(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(false)
            .setRequiresCharging(false)
            .build()

        val repeatInterval = 20L
        val initialDelay = 10L
        // Runs every 20 minutes, starts after 10, retries after linear 10-minute backoff. Each
        // call keeps the one request already enqueued under its name.
        val workRequest = PeriodicWorkRequest.Builder(
            DailyRemindShow::class.java,
            repeatInterval,
            TimeUnit.MINUTES
        )
            .setBackoffCriteria(BackoffPolicy.LINEAR, initialDelay, TimeUnit.MINUTES)
            .setInitialDelay(initialDelay, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()
        // A null context throws at the !! before anything is enqueued.
        WorkManager.getInstance(context!!).enqueueUniquePeriodicWork("daily_remind", ExistingPeriodicWorkPolicy.KEEP, workRequest)
    }

    /**
     * Ignores the message's what and contents. Returning true marks the message as handled, so the
     * Handler does not process it further.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (listener != null) {
            listener!!.onTick()
        }
        return true
    }

    interface RemindTickListener {
        fun onTick()
    }
}
