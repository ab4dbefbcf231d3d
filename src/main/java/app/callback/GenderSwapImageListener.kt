package app.callback

import android.graphics.Bitmap
import androidx.activity.ActivityTask
import app.dispatch.SwitchTask
import imagesource.DataSource
import com.calranix.relax.heart.activity.GenderSwapAnalyzingActivity
import imageerror.LoadException
import imagerequest.RequestListener
import imagetarget.Target

class GenderSwapImageListener(
    private val activity: GenderSwapAnalyzingActivity,
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        result: Bitmap?,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
    ) {
        // result may be null and is passed on unchanged. Both callbacks post to the UI thread
        // because they can arrive on another thread.
        activity.runOnUiThread(SwitchTask(10, activity, result))
    }

    override fun onLoadFailed(
        e: LoadException?,
        model: Any,
        target: Target<Bitmap>,
    ) {
        activity.runOnUiThread(ActivityTask(activity, 15))
    }
}
