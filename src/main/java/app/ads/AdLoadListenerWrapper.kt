package app.ads

import android.os.Handler
import android.os.Looper

import com.calranix.relax.heart.ad.manager.AdIdGetHelper

/**
 * Wraps a screen's native-ad listener for the loader: passes both outcomes on through the main
 * thread's queue, so a list that asks while it binds a row hears after the bind, and records a
 * special ad's showing as the interstitial and rewarded listeners do for theirs.
 */
class AdLoadListenerWrapper(private val inner: AdLoadListener?) : AdLoadListener {
    private val main = Handler(Looper.getMainLooper())

    override fun onLoaded(ad: Any, isSpecial: Boolean): Boolean {
        if (isSpecial) {
            AdIdGetHelper.recordAdShow(4)
        }
        main.post { inner?.onLoaded(ad, isSpecial) }
        return inner != null
    }

    override fun onLoadFailed(code: Int, isSpecial: Boolean) {
        main.post { inner?.onLoadFailed(code, isSpecial) }
    }
}
