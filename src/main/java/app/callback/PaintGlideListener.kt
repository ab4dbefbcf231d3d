/*
 * Receives the Glide result for a paint image on PaintResultActivity. A loaded bitmap runs
 * SwitchTask with 11, and a failed load calls onFailure on a new PaintResultLoadCallback.
 */
package app.callback

import android.graphics.Bitmap
import app.dispatch.SwitchTask
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calranix.relax.heart.activity.PaintResultActivity

internal class PaintGlideListener(private val activity: PaintResultActivity) :
    RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // The resource is passed to SwitchTask unchanged. Both outcomes run on the
        // UI thread.
        activity.runOnUiThread(SwitchTask(11, activity, resource))
        // False means the listener has not consumed the event, so Glide still updates the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        // A PaintResultLoadCallback is built for this activity only to reach its onFailure
        // handling.
        activity.runOnUiThread { PaintResultLoadCallback(activity).onFailure() }
        return false
    }
}
