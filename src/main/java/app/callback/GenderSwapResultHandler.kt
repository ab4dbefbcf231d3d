/*
 * Turns a nullable string into a gender swap request. A value is sent with the activity's gender
 * and a GenderSwapLoadCallback. Null goes straight to the unlock dialog, which is the same outcome
 * as a failed request.
 */
package app.callback

import app.ads4.HoroscopeApi
import com.calranix.relax.heart.activity.GenderSwapResultActivity

class GenderSwapResultHandler(private val activity: GenderSwapResultActivity) : (String?) -> Unit {

    override fun invoke(result: String?) {
        result?.let { imageVal ->
            HoroscopeApi.requestSwapGender(imageVal, activity.gender, GenderSwapLoadCallback(activity))
        } ?: run {
            GenderSwapResultActivity.showUnlockDialog(activity)
        }
    }
}
