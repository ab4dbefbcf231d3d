/*
 * Tracks AppsFlyer install attribution and keeps its status, media source and campaign in
 * preferences so they survive restarts. The conversion success and failure callbacks, and a
 * Handler message that acts as a timeout, all lead to handleAttributionStatus. That method records
 * the status, logs analytics and triggers a remote config fetch. Media source and campaign are
 * each written once, the first time a non-empty value arrives. attributionStartTime is never set
 * here, yet the reported attribution time is measured from it.
 */
package app.ads4

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.analytics.Analytics
import app.debug.DebugLog
import app.debug.PrefsUtils
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

object AppsFlyerListener : AppsFlyerConversionListener, Handler.Callback {
    private lateinit var appContext: Application
    /**
     * Restored from preferences in init. Empty means no status has been recorded yet, which the
     * checks below treat as the first result.
     */
    var afStatus: String? = null
    var afMediaSource: String? = null
    var afCampaign: String? = null
    var attributionStartTime: Long = 0

    init {
        appContext = Analytics.instances
        afStatus = PrefsUtils.getString2("horoscope_b_afs")
        afMediaSource = PrefsUtils.getString2("horoscope_b_afm")
        afCampaign = PrefsUtils.getString2("horoscope_b_afc")
    }

    override fun onAppOpenAttribution(conversionData: Map<String?, String?>?) {}

    override fun onAttributionFailure(errorMessage: String?) {}

    override fun onConversionDataFail(error: String?) {
        DebugLog.getInstance().log("onConversionDataFail")
        // Only the first outcome is reported; once any status is stored, later failures are
        // ignored.
        if (!TextUtils.isEmpty(afStatus)) {
            return
        }

        val params = HashMap<String?, String?>()
        if (TextUtils.isEmpty(error)) {
            params.put("failure_status", "empty")
        } else {
            params.put("failure_status", error)
        }
        Analytics.logEvent(appContext, "appsflyer_track_failure", params)
        handleAttributionStatus("Failure")
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String?, Any?>?) {
        DebugLog.getInstance().log("onConversionDataSuccess")
        // The !! throws on a null map; an empty map returns without touching the stored status.
        if (conversionData!!.isEmpty()) {
            return
        }
        val status = conversionData.get("af_status") as String?
        val mediaSource = conversionData.get("media_source") as String?
        val campaign = conversionData.get("campaign") as String?
        if (TextUtils.isEmpty(afMediaSource) && !TextUtils.isEmpty(mediaSource)) {
            afMediaSource = mediaSource
            PrefsUtils.putString("horoscope_b_afm", mediaSource)
        }
        if (TextUtils.isEmpty(afCampaign) && !TextUtils.isEmpty(campaign)) {
            afCampaign = campaign
            PrefsUtils.putString("horoscope_b_afc", campaign)
        }

        if (TextUtils.isEmpty(status)) {
            handleAttributionStatus("Empty")
        } else {
            handleAttributionStatus(status!!)
        }

        // The three analytics events below are sent once per install, guarded by the persisted
        // aff1 flag.
        if (!PrefsUtils.getBoolean2("horoscope_b_aff1")) {
            val params1 = HashMap<String?, String?>()
            if (TextUtils.isEmpty(mediaSource)) {
                params1.put("media_source", "empty")
            } else {
                params1.put("media_source", mediaSource)
            }
            Analytics.logEvent(appContext, "appsflyer_media_source", params1)

            val endTime = System.currentTimeMillis()
            val params2 = HashMap<String?, String?>()
            // Whole seconds since attributionStartTime, capped at 20: 7,500 ms gives 7, and 45,000
            // ms gives 20.
            val times = ((endTime - attributionStartTime) / 1000).toInt()
            params2.put(
                "af_status_time", (if (times > 20) 20 else times).toString()
            )
            Analytics.logEvent(appContext, "appsflyer_track_time", params2)

            val params3 = HashMap<String?, String?>()
            if (TextUtils.isEmpty(campaign)) {
                params3.put("campaign", "empty")
            } else {
                params3.put("campaign", campaign)
            }
            Analytics.logEvent(appContext, "appsflyer_campaign", params3)

            PrefsUtils.putTrue("horoscope_b_aff1")
        }
    }


    /**
     * Acts as the attribution timeout: if no status is stored when the message arrives, the status
     * becomes "Timeout". The message is always reported as handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (TextUtils.isEmpty(afStatus)) {
            handleAttributionStatus("Timeout")
        }
        return true
    }

    private fun handleAttributionStatus(status: String) {
        // Taken when a status already exists and the new one either equals it or is not
        // "Non-organic"; the stored status is then kept and only a throttled refresh runs. For
        // example, stored "Timeout" followed by "Organic" lands here, while stored "Timeout"
        // followed by "Non-organic" goes to the else branch.
        if (!TextUtils.isEmpty(afStatus) && (afStatus == status || "Non-organic" != status)) {
            val currentRefreshTime = System.currentTimeMillis()
            // Refresh the remote config at most once every 12 hours
            if ((currentRefreshTime - PrefsUtils.getLong2("user_last_config_refresh_time") > 43200000L)) {
                PrefsUtils.putLong(currentRefreshTime, "user_last_config_refresh_time")
                RemoteConfig.fetchRemoteConfig()
            }
        } else {
            // The first status ever is logged with its value. Otherwise an existing status is
            // being replaced by "Non-organic", which is reported to AppsFlyer, the Facebook app
            // events logger and Firebase as a fix event.
            if (TextUtils.isEmpty(afStatus)) {
                val params = HashMap<String?, String?>()
                params.put("af_status", status)
                Analytics.logEvent(appContext, "appsflyer_track_status", params)
            } else {
                val context: Context = appContext
                AppsFlyerLib.getInstance()
                    .trackEvent(context.getApplicationContext(), "appsflyer_track_status_fix", null)
                AppEventsLogger.newLogger(context)
                    .logEvent("appsflyer_track_status_fix", null)
                FirebaseAnalytics.getInstance(context.getApplicationContext())
                    .logEvent("appsflyer_track_status_fix", null)
            }
            // The new status is stored in memory and in preferences, and the config is fetched at
            // once, bypassing the 12-hour throttle.
            afStatus = status
            PrefsUtils.putString("horoscope_b_afs", status)
            RemoteConfig.fetchRemoteConfig()
        }
    }
}
