/*
 * Shows the photo stored in Analytics.capturedBitmap and starts an asynchronous face analysis of
 * it with the HMS ML face analyzer. The task's result goes to a callback built from this activity
 * and the same bitmap. The analyzer uses the same settings as the one in FutureBabyActivity, and
 * the face point view gets a FaceLineDrawListener bound to this activity for when its lines finish
 * drawing.
 */
package com.calranix.relax.heart.activity

import android.graphics.Bitmap
import com.airbnb.lottie.LottieAnimationView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callback.FaceLineDrawListener
import app.analytics.Analytics
import app.ui.base.BaseActivity
import app.debug.ScreenUtils
import com.calranix.relax.heart.databinding.ActFaceAnalyzerBinding
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.face.MLFace
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer
import com.huawei.hms.mlsdk.face.MLFaceAnalyzerSetting

class FaceAnalyzerActivity : BaseActivity<ActFaceAnalyzerBinding>() {
    @JvmField
    var face: MLFace? = null

    override fun initViews() {
        // 取StatusBar高度
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()
        val setting = MLFaceAnalyzerSetting.Factory()
            .setKeyPointType(1)
            .setShapeType(2)
            .setTracingAllowed(false, 1)
            .setPerformanceType(2)
            .setPoseDisabled(true)
            .create()
        val analyzer: MLFaceAnalyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer(setting)
        val bitmap: Bitmap? = Analytics.capturedBitmap
        // Analysis runs only for a non-null bitmap, while the image view below is set either way,
        // to no image when nothing was captured.
        if (bitmap != null) {
            val frame = MLFrame.fromBitmap(bitmap)
            // create task to detect faces
            val task = analyzer.asyncAnalyseFrame(frame)
            task.a(androidx.camera.lifecycle.c_2(3, this, bitmap))
        }
        binding.analyzerImage.setImageBitmap(Analytics.capturedBitmap)
        binding.bottomView.setMode(3)
        binding.bottomView.findViewById<LottieAnimationView>(com.future.me.face.R.id.lottie_view)?.playAnimation()
        binding.ivBack.setOnClickListener { finish() }
        // 当视图绘制完成监听
        binding.facePointView.setFaceLineDrawCompleteListener(FaceLineDrawListener(this))
    }

    companion object {
        val defaultValue = 0
    }
}
