package app.palm

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.camera.core.g1_2
import app.ads4.BitmapUploadCallback
import app.ads4.HoroscopeApi
import app.ads4.S3Uploader
import app.analytics.Analytics
import app.callback.PalmAnalyzeLambda
import app.network.ApiClient
import com.calranix.relax.heart.activity.PalmAnalyzerActivity
import com.calranix.relax.heart.common.bean.AWSBean
import com.calranix.relax.heart.views.PalmImageBackgroundView

/**
 * The palm analyzer's posted start-up tasks, by kind:
 * 13 (PalmAnalyzerActivity): lays a PalmScanView over the palm photo and sweeps it (g1_2 kind 14);
 * when the sweep ends the photo is uploaded and its URL goes to the hand analysis
 * (PalmAnalyzeLambda).
 * 21 (PalmImageBackgroundView): turns its two sweep backgrounds round without end, once every
 * 2 s, like a radar.
 */
class PalmAnalyzerTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> {
                val activity = target as PalmAnalyzerActivity
                val scanView = PalmScanView(activity)
                activity.binding.palmScanContainer.addView(
                    scanView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                scanView.setOnFaceScanListener { uploadPalm(activity) }
                scanView.post(g1_2(scanView, 14))
            }
            21 -> {
                val view = target as PalmImageBackgroundView
                view.animatorSet = AnimatorSet().apply {
                    val a = ObjectAnimator.ofFloat(view.binding.palmBackgroundView1, "rotation", 0f, 360f)
                    val b = ObjectAnimator.ofFloat(view.binding.palmBackgroundView2, "rotation", 0f, 360f)
                    a.repeatCount = ObjectAnimator.INFINITE
                    b.repeatCount = ObjectAnimator.INFINITE
                    playTogether(a, b)
                    duration = 2000
                    interpolator = LinearInterpolator()
                    start()
                }
            }
        }
    }

    private fun uploadPalm(activity: PalmAnalyzerActivity) {
        if (activity.isDestroyed) return
        val callback = PalmAnalyzeLambda(activity)
        // S3Uploader.listener is one shared slot: the upload's URL goes to the hand analysis.
        S3Uploader.listener = callback
        HoroscopeApi.request(
            "/v1/user/credential",
            AWSBean::class.java,
            ApiClient.buildRequest("/v1/user/credential", "GET", null, null),
            BitmapUploadCallback(Analytics.bitmap, callback)
        )
    }
}
