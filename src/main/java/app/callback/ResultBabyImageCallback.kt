package app.callback

import android.graphics.drawable.Drawable
import app.analytics.Analytics
import app.util.DrawableUtil
import com.calranix.relax.heart.activity.ResultBabyActivity
import org.xutils.common.Callback

/** Hears the baby picture load on the result screen: it is kept and shown, and loading ends. */
class ResultBabyImageCallback(private val activity: ResultBabyActivity) : Callback.CommonCallback<Drawable> {
    override fun onSuccess(result: Drawable) {
        Analytics.resultBitmap = DrawableUtil.toBitmap(result)
        activity.binding.ivBabyImage.setImageBitmap(Analytics.resultBitmap)
        activity.binding.commonLoadingView.hide()
    }

    override fun onError(ex: Throwable, isOnCallback: Boolean) {
        ResultBabyActivity.showBabyFailure(activity)
    }

    override fun onCancelled(cex: Callback.CancelledException) {}

    override fun onFinished() {}
}
