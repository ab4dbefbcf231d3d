package app.callback

import android.graphics.Bitmap
import app.dialogs.StatusDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calranix.relax.heart.activity.AgingResultActivity

/**
 * Hears Glide load the aged face. The bitmap goes to the UI thread, where it is cached under the
 * current age and shown; a failed load hides the loading view and shows the network dialog.
 */
internal class AgingResultGlideListener(private val activity: AgingResultActivity) :
    RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread(com.applovin.exoplayer2.a.b(9, activity, resource))
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread {
            activity.getBinding().commonLoadingView.hide()
            activity.isLoading = false
            StatusDialog.Factory.create(activity).apply {
                showAlert(2)
                listener = AgingResultCallback(activity)
                show()
            }
        }
        return false
    }
}
