package app.analytics

import android.app.Application
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's shared holder: the application, the debug logger that CrashHandler reports through,
 * and the event log.
 */
object Analytics {
    private const val TAG = "www.applog.example"

    @JvmStatic
    lateinit var instances: Application

    @JvmField
    var printEnabled = true

    @JvmField
    var saveEnabled = false

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun getInstance(): Analytics = this

    fun instance(): Analytics = this

    fun logger(): Analytics = this

    fun log(msg: String) {
        if (printEnabled) Log.d(TAG, msg)
    }

    fun format(report: String, ts: String): String = "[$ts]\n$report"

    @JvmStatic
    fun timestamp(): String = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
}
