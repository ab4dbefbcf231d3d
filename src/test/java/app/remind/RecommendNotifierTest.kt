/*
 * Tests the periodic reminder by building WorkerParameters by hand, running DailyRemindShow.doWork
 * once per tick and draining the main looper. It then reads the notifications that the shadow
 * NotificationManager holds. conditionsHold sets every input the notifier reads: permission, no
 * customer, fetched params, a last recommendation three hours back and a noon clock. Each failure
 * case overrides exactly one of those inputs. Since the notifier reads the default time zone,
 * localHour shifts that zone, and restoreZone puts it back after every test. Other tests follow a
 * tap from SplashActivity through MainActivity to CommonStartActivity, and check that the boot
 * broadcast leaves one unique reminder job.
 */
package app.remind

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.debug.PrefsUtils
import com.calranix.relax.heart.activity.CommonStartActivity
import com.calranix.relax.heart.activity.MainActivity
import com.calranix.relax.heart.activity.SplashActivity
import com.calranix.relax.heart.common.bean.CustomerBean
import com.calranix.relax.heart.common.bean.GlobalParamsBean
import com.calranix.relax.heart.remind.DailyRemindReceiver
import com.calranix.relax.heart.remind.DailyRemindShow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors

/** Issue 17: the reminder work, its notification and the route a tap takes. */
@RunWith(RobolectricTestRunner::class)
class RecommendNotifierTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()
    /**
     * One hour in milliseconds, used for the 3 h and 1 h offsets and for the freshness check on
     * the stored time.
     */
    private val hour = 3600_000L

    /** Every condition holds: params fetched, not restricted, not VIP, noon, the last one 3 h ago. */
    @Before
    fun conditionsHold() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        VipStatus.customer = null
        RemoteConfig.params = GlobalParamsBean().also { it.checkProperty(app) }
        RemoteConfig.flyerSuccess = true
        // Three hours back is past the two-hour gap, while the failing case's one hour back is
        // inside it.
        RecommendNotifier.lastRecommendTime = System.currentTimeMillis() - 3 * hour
        localHour(12)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Moves the default time zone so that the clock the notifier reads shows [h] o'clock. */
    private fun localHour(h: Int) {
        // The offset is (h − UTC hour + 24) % 24 hours; for h = 12 at 20:00 UTC, (12 − 20 + 24) %
        // 24 = 16, so a +16 h zone shows 12:00 locally, and the +24 keeps the value non-negative
        // before the modulo.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(SimpleTimeZone(((h - utc + 24) % 24) * hour.toInt(), "test"))
    }

    /** One run of the periodic work, as WorkManager would call it, and its main-looper tick. */
    private fun tick() {
        val pool = Executors.newSingleThreadExecutor()
        // Every executor is the one single-thread pool, and both updaters return futures that are
        // never set, so the worker can be built and run directly.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, pool, WorkManagerTaskExecutor(pool), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() })
        // doWork runs on the test thread; idling the main looper afterwards runs anything it
        // posted there before notifications are read.
        DailyRemindShow(app, params).doWork()
        shadowOf(Looper.getMainLooper()).idle()
        // Each tick creates its own pool, so it is shut down here to keep threads from piling up
        // across the loop of failure cases.
        pool.shutdown()
    }

    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private fun posted(): List<Notification> = shadowOf(manager).allNotifications

    @Test
    fun aTickPostsOneRecommendationThatOpensTheSplashAndASecondWithinTwoHoursPostsNone() {
        tick()
        val note = posted().single()
        assertEquals("FutureMe", note.channelId)
        assertNotNull(manager.getNotificationChannel("FutureMe"))
        assertNotNull(note.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertNotNull(note.extras.getCharSequence(Notification.EXTRA_TEXT))
        assertNotNull(note.getLargeIcon())
        // The tap PendingIntent must be immutable; its saved intent opens SplashActivity with
        // source 6 and a remind_type from 1 to 6.
        assertTrue(shadowOf(note.contentIntent).isImmutable)
        val tap = shadowOf(note.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals(6, tap.getIntExtra("source", 0))
        assertTrue(tap.getIntExtra("remind_type", 0) in 1..6)
        // The time is stored, so a new process keeps the two-hour gap.
        val stored = PrefsUtils.getLong2("last_recommend_time")
        assertTrue(System.currentTimeMillis() - stored < hour)

        // Clearing the shade first means the 0 below counts only the second tick, which comes
        // within an hour of the first and so falls inside the two-hour gap.
        manager.cancelAll()
        tick()
        assertEquals(0, posted().size)
    }

    @Test
    fun noRecommendationWhenAConditionFails() {
        val cases = mapOf<String, () -> Unit>(
            "params not fetched" to { RemoteConfig.flyerSuccess = false },
            "restricted" to { RemoteConfig.params.sh = "shi" },
            "VIP" to { VipStatus.customer = CustomerBean("test-device", true) },
            "before 05:00" to { localHour(3) },
            "last one 1 h ago" to { RecommendNotifier.lastRecommendTime = System.currentTimeMillis() - hour },
        )
        // conditionsHold runs again for each case, so earlier overrides are undone and each case
        // fails only its own condition; the name becomes the assertion message.
        cases.forEach { (name, fail) ->
            conditionsHold()
            fail()
            tick()
            assertEquals(name, 0, posted().size)
        }
    }

    @Test
    fun eachRemindTypeReachesTheStartPageOfItsFunction() {
        // A later launch within the purchase interval goes on to home.
        PrefsUtils.putLong(System.currentTimeMillis(), "key_first_entry_time")
        PrefsUtils.putLong(System.currentTimeMillis(), "key_last_time_go_purchase")
        // Maps each remind_type to the function_type that CommonStartActivity must receive; for
        // example, remind_type 3 must arrive as function 1.
        val functionOf = mapOf(1 to 6, 2 to 5, 3 to 1, 4 to 4, 5 to 3, 6 to 2)
        functionOf.forEach { (remind, function) ->
            val tap = Intent(app, SplashActivity::class.java).putExtra("source", 6).putExtra("remind_type", remind)
            Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
            // Three seconds of looper time lets the splash's delayed start of MainActivity run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val home = shadowOf(app).nextStartedActivity!!
            assertEquals(MainActivity::class.java.name, home.component!!.className)
            Robolectric.buildActivity(MainActivity::class.java, home).setup()
            val start = shadowOf(app).nextStartedActivity!!
            assertEquals(CommonStartActivity::class.java.name, start.component!!.className)
            assertEquals("remind_type $remind", function, start.getIntExtra("function_type", 0))
            // Drains every other started intent, so the next remind_type's checks see only its own
            // launches.
            while (shadowOf(app).nextStartedActivity != null) Unit
        }
    }

    @Test
    fun theAppAndTheBootBroadcastKeepOneReminderJob() {
        // The manifest must register DailyRemindReceiver for BOOT_COMPLETED in this package;
        // calling onReceive directly then enqueues the reminder work.
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName)
        val receivers = app.packageManager.queryBroadcastReceivers(boot, 0).map { it.activityInfo.name }
        assertTrue(receivers.contains(DailyRemindReceiver::class.java.name))
        DailyRemindReceiver().onReceive(app, boot)

        // The app and the boot call share the unique name "daily_remind", so one job exists rather
        // than two, tagged with the worker's class name.
        val jobs = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_remind").get()
        assertEquals(1, jobs.size)
        assertTrue(jobs[0].tags.contains(DailyRemindShow::class.java.name))
    }
}
