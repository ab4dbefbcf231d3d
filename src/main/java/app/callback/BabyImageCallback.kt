package app.callback

import app.ads4.HoroscopeApi
import app.network.ImageLoadCallback
import com.calranix.relax.heart.activity.FutureBabyActivity

/**
 * Hears the upload of the parent photo picked for the baby request (VIP). With its URL the baby
 * face is requested for that parent and the chosen skin; no URL shows the network dialog.
 */
class BabyImageCallback(private val activity: FutureBabyActivity) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url == null) {
            FutureBabyActivity.showScanDialog(activity)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val callback = FutureBabyFaceRequestCallback(activity) as ImageLoadCallback<String>
        HoroscopeApi.requestBabyFace(url, activity.sampleType, activity.skinType, callback)
    }
}
