/*
 * Extends the app's API client with a device-language helper and two face-editing POST requests.
 * Each request builds a path, a body of string values and an optional query, passes them to
 * buildRequest, and delivers the String response to the given callback.
 */
package app.ads4

import android.os.Build
import app.analytics.Analytics
import app.network.ApiClient
import app.network.ImageLoadCallback
import java.util.LinkedHashMap
import java.util.Locale

object HoroscopeApi : ApiClient() {

    val language: String
        get() {
            // Uses the first entry of the locale list on API 24 and later, and the single legacy
            // locale on older versions. Only the language code, such as "en", is returned.
            val locale: Locale
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = Analytics.instances.getResources().getConfiguration()
                    .getLocales().get(0)
            } else {
                locale = Analytics.instances.getResources().getConfiguration().locale
            }
            return locale.language
        }

    /**
     * Send image-to-baby request
     *
     * @param url Image URL
     * @param callback Result callback
     */
    fun requestBabyFace(
        url: String, type: Int, ethnicity: Int, callback: ImageLoadCallback<String>
    ) {
        val path = "/v1/face/baby"

        val query = LinkedHashMap<String?, String?>()
        // Only the baby request sends a query string; the swap-gender request passes null.
        query.put("version", "17")

        val body = LinkedHashMap<String?, Any?>()
        body.put("url", url)
        // Numeric options are sent as strings, and so is the return_url flag.
        body.put("type", type.toString())
        body.put("ethnicity", ethnicity.toString())
        body.put("return_url", "1")

        request(
            path,
            String::class.java,
            buildRequest(path, "POST", query, body),
            callback
        )
    }

    /**
     * Send gender swap request
     *
     * @param url Image URL
     * @param callback Result callback
     */
    fun requestSwapGender(
        url: String, gender: Int,
        callback: ImageLoadCallback<String>
    ) {
        val path = "/v1/face/swap-gender"
        val body = LinkedHashMap<String?, Any?>()
        body.put("image_url", url)
        body.put("gender", gender.toString())

        request(
            path,
            String::class.java,
            buildRequest(path, "POST", null, body),
            callback
        )
    }
}
