package app.debug

import android.util.Log
import app.analytics.Analytics
import java.security.MessageDigest

/** The debug log, its time units and the MD5 helper the request signing uses. */
object DebugLog {
    const val MINUTE = 60_000L
    const val HOUR = 60 * MINUTE

    /** The unit of MainActivity's waits (re-asking the notification permission, tab staleness). */
    const val UNIT_MILLIS = 24 * HOUR

    @JvmStatic
    fun getInstance(): DebugLog = this

    @JvmStatic
    fun instance(): DebugLog = this

    fun log(msg: String) = Analytics.log(msg)

    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /** Lower-case hex MD5 of the string's UTF-8 bytes. */
    @JvmStatic
    fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
