/*
 * Holds the app's remote parameters, loaded from preferences at startup and replaced by
 * fetchRemoteConfig, which queries with the current version and the AppsFlyer campaign. A
 * successful fetch saves the new parameters, sets configuration_success, and posts AqChangedEvent
 * when aq goes from "shi" to "fou". The first fetch that completes, whether it succeeds or fails,
 * sets flyerSuccess and posts FlyerSuccessEvent. The flag helpers read params, so their answers
 * can change after each successful fetch.
 */
package app.ads4

import android.text.TextUtils
import app.analytics.Analytics
import app.billing.AqChangedEvent
import app.billing.FlyerSuccessEvent
import app.debug.PrefsUtils
import org.greenrobot.eventbus.EventBus
import app.network.ApiClient
import app.network.ImageLoadCallback
import com.calranix.relax.heart.common.bean.GlobalParamsBean
import com.google.gson.Gson
import java.util.LinkedHashMap

object RemoteConfig {
    var flyerSuccess: Boolean = PrefsUtils.getBoolean2("horoscope_b_flyer_success")
    var params: GlobalParamsBean

    init {
        val paramsStr = PrefsUtils.getString2("horoscope_b_remote")
        // With nothing stored, GlobalParamsBean defaults are used; checkProperty runs on both
        // paths with the application instance.
        params = if (!TextUtils.isEmpty(paramsStr)) {
            Gson().fromJson(paramsStr, GlobalParamsBean::class.java)
        } else {

            GlobalParamsBean()
        }
        params.checkProperty(Analytics.instances)
    }

    /** True hides the entry cards' video previews; the flagged ("shi") mode shows still covers only. */
    fun shouldShowPremium(): Boolean = isShiFlagged()

    /**
     * Exact, case-sensitive comparison; any other value of sh gives false.
     */
    fun isShiFlagged(): Boolean {
        return ("shi" == params.sh)
    }

    val isAqRestricted: Boolean
        get() {
            val afStatus = AppsFlyerListener.afStatus
            // Before any successful config fetch, a Non-organic install is never restricted,
            // whatever the cached aq says. Otherwise only aq equal to "shi" restricts.
            if ((!PrefsUtils.getBoolean2("configuration_success") && ("Non-organic" == afStatus))
            ) {
                return false
            } else {
                return ("shi" == params.aq)
            }
        }


    /**
     * All four conditions must hold. Since status starts at 0, this stays false until something
     * sets status to 1.
     */
    fun canShowPromo(): Boolean {
        return !isShiFlagged()
                && !isAqRestricted && status == 1 && params.vipModels.qlModel != null
    }

    fun fetchRemoteConfig() {
        val campaign = AppsFlyerListener.afCampaign
        val query = LinkedHashMap<String?, String?>()
        if (!TextUtils.isEmpty(params.version)) {
            query.put("version", params.version)
        }
        if (!TextUtils.isEmpty(campaign)) {
            query.put("campaign", campaign)
        }

        val callback = object : ImageLoadCallback<GlobalParamsBean> {
            override fun onStart() {}

            override fun onSuccess(result: GlobalParamsBean) {
                val remoteParams = result
                if (!PrefsUtils.getBoolean2("configuration_success")) {
                    PrefsUtils.putTrue("configuration_success")
                }
                // Captured before params is replaced, so the aq transition can be detected.
                val oldAqStatus: String = params.aq
                PrefsUtils.putString("horoscope_b_remote", Gson().toJson(remoteParams))
                params = remoteParams
                remoteParams.checkProperty(Analytics.instances)
                val currentAqStatus: String = params.aq

                // Notify when the aq flag switches from "shi" to "fou"
                if (flyerSuccess && "shi" == oldAqStatus && "fou" == currentAqStatus) {
                    EventBus.getDefault().post(AqChangedEvent())
                }
                // flyerSuccess is persisted, so FlyerSuccessEvent is posted only on the first
                // completed fetch per install.
                if (!flyerSuccess) {
                    flyerSuccess = true
                    PrefsUtils.putTrue("horoscope_b_flyer_success")
                    EventBus.getDefault().post(FlyerSuccessEvent())
                }
            }

            override fun onFailure() {
                val call = flyerSuccess
                if (!call) {
                    flyerSuccess = true
                    PrefsUtils.putTrue("horoscope_b_flyer_success")
                    EventBus.getDefault().post(FlyerSuccessEvent())
                }
            }
        }

        val endpoint = "/v1/zhipei/juquan"
        HoroscopeApi.request(
            endpoint,
            GlobalParamsBean::class.java,
            ApiClient.buildRequest(endpoint, "GET", query, null),
            callback
        )
    }

    /**
     * Kept only in memory, unlike the other state here, so it is 0 after every restart.
     */
    var status: Int = 0
}
