/*
 * Runs the face-analysis screen for the bitmap cached in Analytics. initViews shows the image,
 * starts the loading counter and scan view, hands the bitmap to an HMS ML face analyzer and starts
 * endless rotations of the background and clock images. Every AnimatorSet is collected in
 * rotations, so onDestroy can cancel them. TimeTravelFaceDrawListener handles the end of drawing
 * on facePointView, and an interstitial is preloaded in the meantime.
 */
package com.calranix.relax.heart.activity

import app.ads2.InterstitialPreloader
import app.analytics.Analytics
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseActivity
import app.callback.TimeTravelFaceDrawListener
import app.callback.TimeTravelCardSizer
import com.calranix.relax.heart.databinding.ActTimeTravelAnalyzerBinding
import com.calranix.relax.heart.views.FaceScanView
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.face.MLFace
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer
import com.huawei.hms.mlsdk.face.MLFaceAnalyzerSetting
import app.debug.ScreenUtils

class TimeTravelAnalyzerActivity : BaseActivity<ActTimeTravelAnalyzerBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var detectedFace: MLFace? = null
    /**
     * Assigned in initViews before the first analysis call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mlFaceAnalyzer: MLFaceAnalyzer
    /** The endless spins of the background and the clocks; they stop when the screen goes. */
    private val rotations = ArrayList<AnimatorSet>()

    override fun initViews() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        val params = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the back button below the status bar.
        params.topMargin = statusBarHeight
        binding.ivBack.requestLayout()
        binding.timeTravelAnalyzerImage.setImageBitmap(Analytics.cachedBitmap)
        // Posted, so the sizing runs on the card's message queue after this setup rather than
        // inside initViews.
        binding.timeTravelAnalyzerCardView.post(TimeTravelCardSizer(this))
        binding.numberTextView.startLoading()
        // Settings for one still image, with tracing and pose detection turned off; the other
        // numeric options are passed as given.
        val setting = MLFaceAnalyzerSetting.Factory().setKeyPointType(1).setShapeType(2).setTracingAllowed(false, 1).setPerformanceType(2).setPoseDisabled(true).create()
        val analyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer(setting)

        mlFaceAnalyzer = analyzer
        val faceScanView = binding.faceScanView
        val DEFAULT_SCAN_STATE = FaceScanView.DEFAULT_SCAN_STATE

        faceScanView.resetScan(3)

        val  bitmap = Analytics.cachedBitmap

        // With no cached bitmap, no analysis is started.
        if (bitmap != null) {
            mlFaceAnalyzer.asyncAnalyseFrame(MLFrame.fromBitmap(bitmap)).a(com.applovin.exoplayer2.a.d0_2(3, this, bitmap))
        }
        
        val anim1 = ObjectAnimator.ofFloat(binding.timeTravelAnalyzerImageBg1, "rotation", *floatArrayOf(0.0f, 360.0f))
        // -1 is ValueAnimator.INFINITE, so each spin repeats until it is cancelled.
        anim1.repeatCount = -1
        
        val anim2 = ObjectAnimator.ofFloat(binding.timeTravelAnalyzerImageBg2, "rotation", *floatArrayOf(0.0f, 360.0f))
        anim2.repeatCount = -1
        
        val anim3 = ObjectAnimator.ofFloat(binding.timeTravelAnalyzerImageBg3, "rotation", *floatArrayOf(0.0f, 360.0f))
        anim3.repeatCount = -1
        
        val bgAnimSet = AnimatorSet()
        // The set's 3000 ms duration replaces each child's, so all three backgrounds turn once
        // every 3 s at a constant speed.
        bgAnimSet.duration = 3000L
        bgAnimSet.interpolator = LinearInterpolator()
        bgAnimSet.play(anim1).with(anim2).with(anim3)
        bgAnimSet.start()
        rotations.add(bgAnimSet)
        val ivTimeTop1 = binding.timeTravelAnalyzerTopTimeImage1
        val ivTimeTop2 = binding.timeTravelAnalyzerTopTimeImage2
        rotateImages(ivTimeTop1, ivTimeTop2)
        val ivTimeBottom1 = binding.timeTravelAnalyzerBottomTimeImage1
        val ivTimeBottom2 = binding.timeTravelAnalyzerBottomTimeImage2
        rotateImages(ivTimeBottom1, ivTimeBottom2)
        binding.ivBack.setOnClickListener { finish() }
        binding.facePointView.setFaceLineDrawCompleteListener(TimeTravelFaceDrawListener(this))
        InterstitialPreloader.get().preload(this)
    }
    
    /**
     * Spins a pair of images endlessly, the second twice as fast (one turn per 1000 ms against
     * 2000 ms). The set is recorded so onDestroy can cancel it.
     */
    fun rotateImages(iv1: ImageView, iv2: ImageView) {
        val anim1 = ObjectAnimator.ofFloat(iv1, "rotation", 0f, 360f).setDuration(2000)
        anim1.repeatCount = -1
        
        val anim2 = ObjectAnimator.ofFloat(iv2, "rotation", 0f, 360f).setDuration(1000)
        anim2.repeatCount = -1
        
        val animSet = AnimatorSet()
        animSet.interpolator = LinearInterpolator()
        animSet.play(anim1).with(anim2)
        animSet.start()
        rotations.add(animSet)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the infinite animators, which would otherwise keep running after the
        // screen is gone.
        rotations.forEach { it.cancel() }
    }
}
