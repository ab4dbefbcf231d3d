package app.callback

import android.content.Intent
import app.analytics.Analytics
import app.network.ImageLoadCallback
import com.calranix.relax.heart.activity.PalmAnalyzerActivity
import com.calranix.relax.heart.activity.PalmResultActivity

/**
 * Answer of the hand analysis: the 21 hand points, in pixels of the uploaded palm photo. They and
 * the photo go to the palm result screen; no answer, or too few points, opens the "no palm
 * detected" sheet.
 */
class PalmAnalyzerResultCallback(private val activity: PalmAnalyzerActivity) : ImageLoadCallback<List<List<Int>>> {
    override fun onSuccess(result: List<List<Int>>) {
        if (activity.isDestroyed) return
        if (result.size < 21) {
            onFailure()
            return
        }
        activity.palmPoints = result
        Analytics.palmImage = Analytics.bitmap
        Analytics.palmPoints = result
        activity.startActivity(Intent(activity, PalmResultActivity::class.java))
        activity.finish()
    }

    override fun onFailure() {
        if (!activity.isDestroyed) PalmAnalyzerActivity.showExitDialog(activity)
    }
}
