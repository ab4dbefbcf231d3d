/*
 * Receives the Glide result for the gender-swap image. A loaded bitmap goes to b together with 10
 * and the activity, and a failed load opens the unlock dialog instead.
 */
package app.callback

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calranix.relax.heart.activity.GenderSwapResultActivity

/**
 * Both load outcomes hand their work to runOnUiThread. The resource is passed on
 * unchanged.
 */
internal class GenderSwapGlideListener(private val activity: GenderSwapResultActivity) :
    RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread(com.applovin.exoplayer2.a.b(10, activity, resource))
        // Returning false leaves the event unconsumed, so Glide still delivers the bitmap or the
        // error to the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread { GenderSwapResultActivity.showUnlockDialog(activity) }
        return false
    }
}
