package com.calranix.relax.heart

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.ads4.AppsFlyerListener
import app.analytics.Analytics
import app.billing.InstallIds
import app.remind.DailyRemindScheduler
import app.remind.RecommendNotifier
import androidx.work.Configuration
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import app.debug.AppContext
import org.xutils.x

/**
 * The application: sets up the holders that the screens and helpers read before any of them runs.
 */
class RelaxApp : Application() {

    companion object {
        lateinit var instance: RelaxApp

        /** How long attribution may take before AppsFlyerListener records a timeout. */
        const val ATTRIBUTION_TIMEOUT_MS = 20_000L

        /** True once the splash has moved on in this process. */
        var splashDone = false

        @JvmStatic
        fun instance(): RelaxApp = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContext.instance = AppContext(this)
        Analytics.instances = this
        x.Ext.init(this)
        // The ids an order upload sends along, made once per install.
        InstallIds.record()
        // Attribution decides the remote config fetch; a late answer counts as a timeout.
        AppsFlyerListener.attributionStartTime = System.currentTimeMillis()
        AppsFlyerLib.getInstance().init("", AppsFlyerListener, this)
        AppsFlyerLib.getInstance().start(this)
        Handler(Looper.getMainLooper(), AppsFlyerListener).sendEmptyMessageDelayed(0, ATTRIBUTION_TIMEOUT_MS)
        // No manifest merger brings WorkManager's own start-up provider, so it starts here (once
        // per process; a test run keeps it between applications).
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().build())
        // Each tick of the reminder work may post a recommend notification.
        DailyRemindScheduler.listener = object : DailyRemindScheduler.RemindTickListener {
            override fun onTick() = RecommendNotifier.showRecommendNotification()
        }
        DailyRemindScheduler.scheduleDailyRemind(this)
    }
}
