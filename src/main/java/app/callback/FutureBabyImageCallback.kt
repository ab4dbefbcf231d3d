package app.callback

import android.graphics.drawable.Drawable
import app.analytics.Analytics
import app.util.DrawableUtil
import com.calranix.relax.heart.activity.FutureBabyActivity
import org.xutils.common.Callback

/**
 * Hears the baby picture load: it becomes the result bitmap and the baby button may go on to the
 * result screen. A failed load shows the network dialog.
 */
class FutureBabyImageCallback(private val activity: FutureBabyActivity) : Callback.CommonCallback<Drawable> {
    override fun onSuccess(result: Drawable) {
        Analytics.resultBitmap = DrawableUtil.toBitmap(result)
        activity.unlocked = true
    }

    override fun onError(ex: Throwable, isOnCallback: Boolean) {
        FutureBabyActivity.showScanDialog(activity)
    }

    override fun onCancelled(cex: Callback.CancelledException) {}

    override fun onFinished() {}
}
