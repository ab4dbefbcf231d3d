package app.callback

import android.graphics.Bitmap
import com.calranix.relax.heart.activity.GenderSwapResultActivity

/**
 * Both load outcomes hand their work to runOnUiThread. The resource may be null and is passed on
 * unchanged.
 */
internal class GenderSwapGlideListener(private val activity: GenderSwapResultActivity) :
    u0.g_2<Bitmap> {
    override fun c(
        resource: Bitmap?, model: Any, target: v0.g_2<Bitmap>,
        dataSource: c0.a_2
    ) {
        activity.runOnUiThread(androidx.camera.core.processing.b(10, activity, resource))
    }

    override fun g(
        e: e0.r_2?, model: Any, target: v0.g_2<Bitmap>
    ) {
        activity.runOnUiThread(androidx.lifecycle.e_2(activity, 14))
    }
}
