/*
 * Reacts to the face request for FutureBabyActivity. A failure reopens the scan dialog on the UI
 * thread, and a success loads the returned image through xUtils.
 */
package app.callback

import app.network.ImageLoadCallback
import com.calranix.relax.heart.activity.FutureBabyActivity
import org.xutils.x

class FutureBabyFaceRequestCallback(private val activity: FutureBabyActivity) : ImageLoadCallback<Any> {
    override fun onStart() {
    }

    override fun onFailure() {
        activity.runOnUiThread { FutureBabyActivity.showScanDialog(activity) }
    }

    override fun onSuccess(data: Any) {
        // The cast throws ClassCastException unless the payload is a String.
        val result = data as String
        x.image().loadDrawable(result, null, FutureBabyImageCallback(activity))
    }
}
