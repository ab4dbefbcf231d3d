/*
 * Posts a promotional notification for a randomly chosen feature, and a tap opens SplashActivity
 * with extras naming the source and the feature. Posting requires flyer success, isShiFlagged
 * false, no VIP, a local hour of 5 or later, more than two hours since lastRecommendTime, and
 * enabled notifications. The stored time is saved to preferences, so the gap holds across
 * restarts.
 */
package app.remind

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.analytics.Analytics
import app.debug.PrefsUtils
import com.calranix.relax.heart.activity.SplashActivity
import com.future.me.face.R
import java.util.Random

object RecommendNotifier {
    /**
     * Epoch milliseconds of the last attempt, kept in sync with the last_recommend_time
     * preference.
     */
    var lastRecommendTime: Long

    init {
        val now = System.currentTimeMillis()
        lastRecommendTime = PrefsUtils.getLongWithDefault(now, "last_recommend_time")
        // When the value read equals now, now is written back, so the two-hour gap is measured
        // from this first load.
        if (lastRecommendTime == now) {
            PrefsUtils.putLong(lastRecommendTime, "last_recommend_time")
        }
    }

    fun showRecommendNotification() {
        val config = RemoteConfig.params
        if (RemoteConfig.flyerSuccess && !RemoteConfig.isShiFlagged() && !VipStatus.isVip()) {
            val hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
            // HOUR_OF_DAY runs from 0 to 23, so only 0:00 to 4:59 is excluded. For example, 4:30
            // returns and 5:00 proceeds.
            if (hour in 5..23) {
                val currentTime = System.currentTimeMillis()
                // 2 * 3600 * 1000 is 7,200,000 ms, which is two hours and fits in an Int. Because
                // of abs, a clock set back by more than two hours also passes.
                if (Math.abs(currentTime - lastRecommendTime) > 2 * 3600 * 1000) {
                    // The time is recorded before the notification check, so disabled
                    // notifications still use up the two-hour slot.
                    lastRecommendTime = currentTime
                    PrefsUtils.putLong(currentTime, "last_recommend_time")
                    val context: Context = Analytics.instances
                    val notificationManager = NotificationManagerCompat.from(context)
                    if (notificationManager.areNotificationsEnabled()) {
                        val nm = context.getSystemService("notification") as NotificationManager
                        val appName = context.getString(R.string.app_name)

                        // NotificationChannel exists from API 26. Creating an existing id again
                        // keeps the user's channel settings, so running this on every post is
                        // harmless.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val channel = NotificationChannel("FutureMe", appName, NotificationManager.IMPORTANCE_HIGH)
                            channel.description = "FutureMe"
                            channel.setSound(null, null)
                            channel.enableLights(true)
                            channel.lightColor = Color.RED
                            channel.enableVibration(true)
                            nm.createNotificationChannel(channel)
                        }

                        // Ids fall in 0..9999, so two posts can share an id, and the later one
                        // replaces the earlier.
                        val notificationId = Random().nextInt(10000)
                        // type picks the feature. For example, 2 gives remind_type 5, the baby
                        // prediction image and the RLCBaby title and subtitle.
                        val type = Random().nextInt(6)
                        val buildIntent = Intent(context, SplashActivity::class.java)
                        // source 6 and a remind_type mapped from type travel to SplashActivity as
                        // extras.
                        buildIntent.putExtra("source", 6)
                        buildIntent.putExtra("remind_type", when (type) {
                            0 -> 2
                            1 -> 4
                            2 -> 5
                            3 -> 6
                            4 -> 1
                            else -> 3
                        })

                        // notificationId as the request code keeps each post's PendingIntent
                        // apart. FLAG_UPDATE_CURRENT replaces the extras when codes repeat, and
                        // Android 12 requires FLAG_IMMUTABLE or FLAG_MUTABLE.
                        val resultIntent = PendingIntent.getActivity(context, notificationId, buildIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        // Uses the same channel id created above. Versions before API 26 ignore
                        // the id.
                        val builder = NotificationCompat.Builder(context, "FutureMe")

                        val bm = BitmapFactory.decodeResource(context.resources, when (type) {
                            0 -> R.drawable.ic_big_pro_time_travel_image
                            1 -> R.drawable.ic_big_pro_palm_reading_image
                            2 -> R.drawable.ic_big_pro_baby_prediction_image
                            3 -> R.drawable.ic_big_pro_convert_gender_image
                            4 -> R.drawable.ic_big_pro_heart_rate_image
                            5 -> R.drawable.ic_big_pro_face_swap_image
                            else -> R.drawable.ic_big_pro_face_swap_image
                        })

                        builder.setContentTitle(when (type) {
                            0 -> context.getString(R.string.RLCAging)
                            1 -> context.getString(R.string.RLCPalm)
                            2 -> context.getString(R.string.RLCBaby)
                            3 -> context.getString(R.string.RLCGender)
                            4 -> context.getString(R.string.RLCHeartRate)
                            5 -> context.getString(R.string.RLCPaint)
                            else -> context.getString(R.string.RLCPaint)
                        }).setContentText(when (type) {
                            0 -> context.getString(R.string.RLCAgingSubtitle)
                            1 -> context.getString(R.string.RLCPalmSubtitle)
                            2 -> context.getString(R.string.RLCBabySubtitle)
                            3 -> context.getString(R.string.RLCGenderSubtitle)
                            4 -> context.getString(R.string.RLCHeartRateSubtitle)
                            5 -> context.getString(R.string.RLCPaintSubtitle)
                            else -> context.getString(R.string.RLCPaintSubtitle)
                        }).setTicker(appName).setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.mipmap.ic_launcher_n).setLargeIcon(bm)
                            .setDefaults(6).setAutoCancel(true).setContentIntent(resultIntent)

                        nm.notify(notificationId, builder.build())
                    }
                }
            }
        }
    }
}
