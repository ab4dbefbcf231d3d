package app.ads

import android.os.Handler
import android.os.Looper
import com.calranix.relax.heart.ad.manager.AdIdGetHelper

/**
 * Wraps a screen's native-ad listener for the loader: passes both outcomes on, and records a
 * special ad's showing as the interstitial and rewarded listeners do for theirs. Outcomes reach
 * the screen from the main looper, as the ad SDK delivers them, also when the loader answers at
 * once (a cached ad, ads off): a list that asks while binding a row hears it after its layout.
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
