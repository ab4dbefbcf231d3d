/*
 * Handles the face request for ResultBabyActivity. A failure posts a runnable built from the
 * activity to the UI thread, and a success loads the returned image through xUtils.
 */
package app.callback

import app.network.ImageLoadCallback
import com.calranix.relax.heart.activity.ResultBabyActivity
import org.xutils.x

class ResultBabyFaceRequestCallback(private val activity: ResultBabyActivity) : ImageLoadCallback<Any> {
    override fun onStart() {
    }

    override fun onFailure() {
        activity.runOnUiThread(androidx.camera.core.DispatchRunnable(activity, 18))
    }

    override fun onSuccess(data: Any) {
        // The payload must be a String, or the cast throws.
        val result = data as String
        x.image().loadDrawable(result, null, ResultBabyImageCallback(activity))
    }
}
