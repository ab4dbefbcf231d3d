package app.callback

import app.ads4.HoroscopeApi
import app.network.ImageLoadCallback
import com.calranix.relax.heart.activity.ResultBabyActivity

/**
 * Hears the upload of the parent photo on the baby result (after a purchase). With its URL the
 * baby face is requested for that parent and the chosen skin; no URL shows the failure sheet.
 */
class NativeAdHolder(private val activity: ResultBabyActivity) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url == null) {
            ResultBabyActivity.showBabyFailure(activity)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val callback = ResultBabyFaceRequestCallback(activity) as ImageLoadCallback<String>
        HoroscopeApi.requestBabyFace(url, activity.gender(), activity.intent.getIntExtra("result_skin", 1), callback)
    }
}
