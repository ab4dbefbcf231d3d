package app.callback

import app.ads4.HoroscopeApi
import app.network.ImageLoadCallback
import com.bumptech.glide.Glide
import com.calranix.relax.heart.activity.GenderSwapAnalyzingActivity

/**
 * Hears the upload of the photo on the analyzing screen. With its URL the swap to the chosen gender
 * is requested and the answer's picture loaded for [GenderSwapImageListener]; no URL, or a failed
 * request, shows the exit dialog.
 */
class GenderSwapResultLambda(private val activity: GenderSwapAnalyzingActivity) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url == null) {
            activity.showExitDialog()
            return
        }
        HoroscopeApi.requestSwapGender(url, activity.gender, object : ImageLoadCallback<String> {
            override fun onSuccess(result: String) {
                Glide.with(activity).asBitmap().load(result).listener(GenderSwapImageListener(activity)).submit()
            }

            override fun onFailure() {
                activity.showExitDialog()
            }
        })
    }
}
