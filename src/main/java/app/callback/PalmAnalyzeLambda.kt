/*
 * Takes an uploaded image URL and starts the palm analysis POST request, whose reply goes to
 * PalmAnalyzerResultCallback. A null or empty URL instead posts a runnable built from the activity
 * to the UI thread.
 */
package app.callback

import android.text.TextUtils
import app.ads4.HoroscopeApi
import app.network.ApiClient
import com.calranix.relax.heart.activity.PalmAnalyzerActivity
import com.calranix.relax.heart.common.helper.HttpHelperResultHandType
import java.lang.reflect.Type

class PalmAnalyzeLambda(private val activity: PalmAnalyzerActivity) : (String?) -> Unit {

    override fun invoke(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // The !! cannot fail here, because TextUtils.isEmpty counts null as empty.
            val imageUrl = url!!
            val callback = PalmAnalyzerResultCallback(activity)
            val params = mutableMapOf<String?, String?>("image_url" to imageUrl)
            val type: Type = HttpHelperResultHandType().type
            HoroscopeApi.request(
                "/v1/face/hand-analysis",
                type,
                ApiClient.buildRequest("/v1/face/hand-analysis", "POST", null, params),
                callback
            )
        } else {
            activity.runOnUiThread(androidx.camera.core.g1_2(activity, 11))
        }
    }
}
