package app.network

import android.os.Handler
import android.os.Looper
import com.calranix.relax.heart.common.http.DataTypeFormate
import com.calranix.relax.heart.common.http.HttpResultBody
import com.google.gson.Gson
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * Client of the app's backend: JSON over HTTP, every reply is an HttpResultBody whose data is
 * parsed into the type the caller names. The server is at 127.0.0.1 on the port of the setting
 * "backend.port" (system property, else environment BACKEND_PORT, else [DEFAULT_PORT]).
 */
abstract class ApiClient {

    /** A request made by [buildRequest]: method, query string (with its "?" or empty) and JSON body. */
    class Request(val method: String, val query: String, val body: String?)

    /**
     * Sends [body] to [path] off the main thread. A reply with code 0 and data goes to onSuccess,
     * anything else (error code, no data, no connection, bad JSON) to onFailure.
     */
    fun <T> request(path: String, type: Type, body: Request?, callback: ImageLoadCallback<T>) {
        callback.onStart()
        executor.execute {
            val data: T? = try {
                call(path, type, body)
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                if (data != null) callback.onSuccess(data) else callback.onFailure()
                callback.onComplete()
            }
        }
    }

    private fun <T> call(path: String, type: Type, request: Request?): T? {
        val connection = URL(baseUrl() + path + (request?.query ?: ""))
            .openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request?.method ?: "GET"
            connection.connectTimeout = 15000
            connection.readTimeout = 60000
            if (request?.body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(request.body.toByteArray()) }
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            val result: HttpResultBody<T>? = Gson().fromJson(text, DataTypeFormate(arrayOf(type)))
            return if (result?.code == 0) result.data else null
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val DEFAULT_PORT = 8765

        private val executor = Executors.newFixedThreadPool(4)
        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun baseUrl(): String {
            val port = System.getProperty("backend.port") ?: System.getenv("BACKEND_PORT")
            return "http://127.0.0.1:" + (port ?: DEFAULT_PORT)
        }

        /** [params] go into the query string (null values left out), [body] is sent as JSON. */
        @JvmStatic
        fun buildRequest(path: String, method: String, params: Map<*, *>?, body: Map<*, *>?): Request {
            val query = params.orEmpty().filter { it.key != null && it.value != null }.entries
                .joinToString("&") {
                    URLEncoder.encode(it.key.toString(), "UTF-8") + "=" +
                            URLEncoder.encode(it.value.toString(), "UTF-8")
                }
            return Request(
                method,
                if (query.isEmpty()) "" else "?$query",
                body?.let { Gson().toJson(it) }
            )
        }
    }
}
