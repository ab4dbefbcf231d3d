package app.callback

import android.graphics.Bitmap
import app.dispatch.SwitchTask
import com.calranix.relax.heart.activity.PaintResultActivity

internal class PaintGlideListener(private val activity: PaintResultActivity) :
    u0.g_2<Bitmap> {
    override fun c(
        resource: Bitmap?,
        model: Any,
        target: v0.g_2<Bitmap>,
        dataSource: c0.a_2,
    ) {
        // The resource may be null and is passed to SwitchTask unchanged. Both outcomes run on the
        // UI thread.
        activity.runOnUiThread(SwitchTask(11, activity, resource))
    }

    override fun g(
        e: e0.r_2?,
        model: Any,
        target: v0.g_2<Bitmap>,
    ) {
        activity.runOnUiThread(androidx.activity.a_2(activity, 16))
    }
}
