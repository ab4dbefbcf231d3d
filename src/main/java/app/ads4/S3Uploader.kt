package app.ads4

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.calranix.relax.heart.common.bean.AWSBean
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Uploads a bitmap as JPEG with an HTTP PUT to the address the upload credential gives
 * (pathPrefix plus a new file name) and hands the image URL, or null when the upload failed, to
 * the one shared [listener] on the main thread.
 */
object S3Uploader {

    @JvmField
    var listener: ((String?) -> Unit)? = null

    @JvmStatic
    fun upload(bitmap: Bitmap?, aws: AWSBean) {
        Thread {
            val url = try {
                put(bitmap!!, aws)
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post { listener?.invoke(url) }
        }.start()
    }

    private fun put(bitmap: Bitmap, aws: AWSBean): String? {
        val jpeg = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
        val url = aws.pathPrefix + UUID.randomUUID() + ".jpg"
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "image/jpeg")
            connection.outputStream.use { it.write(jpeg.toByteArray()) }
            return if (connection.responseCode / 100 == 2) url else null
        } finally {
            connection.disconnect()
        }
    }
}
