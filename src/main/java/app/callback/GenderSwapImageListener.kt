/*
 * Receives the outcome of a Glide bitmap load for the gender swap analyzing screen and hands it to
 * the activity on the UI thread. A success posts a SwitchTask that carries code 10 and the bitmap.
 * A failure posts a GenderSwapFailTask, imported here as ActivityTask, with code 15.
 */
package app.callback

import android.graphics.Bitmap
import app.callback.GenderSwapFailTask as ActivityTask
import app.dispatch.SwitchTask
import com.bumptech.glide.load.DataSource
import com.calranix.relax.heart.activity.GenderSwapAnalyzingActivity
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GenderSwapImageListener(
    private val activity: GenderSwapAnalyzingActivity,
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        result: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // result is passed on unchanged. Both callbacks post to the UI thread
        // because they can arrive on another thread.
        activity.runOnUiThread(SwitchTask(10, activity, result))
        // Returning false lets Glide continue its usual handling, so the target also receives the
        // bitmap.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        activity.runOnUiThread(ActivityTask(activity, 15))
        // False leaves the failure on Glide's normal path, so the target's failure handling also
        // runs.
        return false
    }
}
