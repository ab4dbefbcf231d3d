package app.ads4

import android.app.Activity
import app.analytics.Analytics

/**
 * Counts the key points (back presses, results) since the last interstitial. Callers try an
 * interstitial once keyPointCount is above getTimesThreshold().
 */
object InterstitialCounter {

    var keyPointCount = 0
        private set

    fun addKeyPoint(activity: Activity, points: Int, name: String) {
        keyPointCount += points
        if (name.isNotEmpty()) {
            Analytics.logEvent(activity, "inter_key_point", mapOf("name" to name, "count" to keyPointCount.toString()))
        }
    }

    /** The number of key points remote config allows between interstitials. */
    fun getTimesThreshold(): Int = RemoteConfig.params.timesInterstitialKeyPoint ?: 0

    /** An interstitial was shown: counting starts again. */
    fun reset() {
        keyPointCount = 0
    }
}
