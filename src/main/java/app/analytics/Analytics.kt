package app.analytics

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's shared holder: the application, the debug logger that CrashHandler reports through,
 * the event log, and the bitmaps that one screen hands to the next.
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

    /** Logs an event with its parameters (any map of names to values) to the app log. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(ctx: Context, name: String, params: Map<*, *>? = null) {
        Log.i(TAG, if (params.isNullOrEmpty()) "event $name" else "event $name $params")
    }

    @JvmStatic
    fun logEventParams(ctx: Context, name: String, params: Map<*, *>?) = logEvent(ctx, name, params)

    /** The photo the camera or the gallery pick gave; every analyzer screen reads it. */
    @JvmField
    var capturedBitmap: Bitmap? = null

    var bitmap: Bitmap?
        get() = capturedBitmap
        set(value) { capturedBitmap = value }
    var sharedBitmap: Bitmap?
        get() = capturedBitmap
        set(value) { capturedBitmap = value }
    var cachedBitmap: Bitmap?
        get() = capturedBitmap
        set(value) { capturedBitmap = value }
    var mSourceBitmap: Bitmap?
        get() = capturedBitmap
        set(value) { capturedBitmap = value }

    /** The picture a face service gave back (gender swap, future baby). */
    @JvmField
    var resultBitmap: Bitmap? = null

    var mResultBitmap: Bitmap?
        get() = resultBitmap
        set(value) { resultBitmap = value }

    @JvmField
    var fatherBitmap: Bitmap? = null

    @JvmField
    var motherBitmap: Bitmap? = null

    /** The palm photo and the hand points the analysis found, for the palm result screen. */
    @JvmField
    var palmImage: Bitmap? = null

    @JvmField
    var palmPoints: List<List<Int>>? = null

    /**
     * A view showing the native ad the shared loader holds (style 1: quiz result, 2: main back
     * dialog), or null when no ad is loaded.
     */
    @JvmStatic
    fun getNativeAdView(style: Int): View? {
        val state = app.ads2.NativeAdLoader.get().nativeState ?: return null
        val ad = state.nativeAd?.ad as? MaxAd ?: return null
        val view = MaxNativeAdView(instances)
        return if (state.nativeAdLoader?.render(view, ad) == true) view else null
    }
}
