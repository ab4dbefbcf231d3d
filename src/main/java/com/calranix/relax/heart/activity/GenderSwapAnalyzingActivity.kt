/*
 * Runs the waiting screen of the gender swap. It reads the chosen gender, plays a frame animation
 * and a scan animation, and then takes one of two paths. For VIP users it requests a credential
 * and hands the source photo to an upload callback. For other users it opens the result screen
 * with the same gender after five seconds. An interstitial is preloaded at start, and the frame
 * animator is flagged as stopped when the screen is destroyed.
 */
package com.calranix.relax.heart.activity

import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.widget.ImageView

import app.ads2.InterstitialPreloader
import app.palm.FrameAnimator
import app.ui.base.BaseActivity
import app.analytics.Analytics
import app.callback.GenderSwapExitCallback
import app.callback.GenderSwapResultLambda
import com.calranix.relax.heart.common.bean.AWSBean
import com.calranix.relax.heart.databinding.ActivityGenderSwapAnalyzingBinding
import com.future.me.face.R
import app.dialogs.StatusDialog
import app.ads4.HoroscopeApi
import app.ads4.S3Uploader
import app.ads4.BitmapUploadCallback
import app.ads4.VipStatus
import app.network.ApiClient

class GenderSwapAnalyzingActivity : BaseActivity<ActivityGenderSwapAnalyzingBinding>() {

    /**
     * Stays null until initViews builds it, which is why onDestroy checks it first.
     */
    var loadingAnimator: FrameAnimator? = null
    /**
     * Read from the "gender" extra, 0 when missing, and passed on unchanged to the result screen.
     */
    var gender: Int = 0

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initViews() {
        gender = intent.getIntExtra("gender", DEFAULT_VALUE)
        mBinding.btnBack.setOnClickListener {
            showExitDialog()
        }
        val ivPaintLoading: ImageView = mBinding.ivPaintLoading
        // Each entry is a drawable id, and getResourceId gives -1 for an entry that holds no
        // resource.
        val array: TypedArray = resources.obtainTypedArray(R.array.animation_planets_circle)
        val frames = IntArray(array.length())
        for (i in frames.indices) {
            frames[i] = array.getResourceId(i, -1)
        }
        // Recycled only after every id has been copied into frames, because a recycled TypedArray
        // must not be read again.
        array.recycle()
        loadingAnimator = FrameAnimator(ivPaintLoading, frames)

        mBinding.genderSwapScanView.startAnimation()
        if (VipStatus.isVip()) {
            val bitmap: Bitmap? = Analytics.mSourceBitmap
            val listener = GenderSwapResultLambda(this)
            // The listener is set before the request starts, so the upload result reaches this
            // screen.
            S3Uploader.listener = listener
            HoroscopeApi.request(
                "/v1/user/credential",
                AWSBean::class.java,
                ApiClient.buildRequest("/v1/user/credential", "GET", null, null),
                BitmapUploadCallback(bitmap, listener)
            )
        } else {
            // Non-VIP users get no request, only a fixed 5000 ms wait before the result screen
            // opens.
            mBinding.genderSwapScanView.postDelayed(
                {
                    // A screen the user has left through the exit sheet opens nothing.
                    if (isFinishing) return@postDelayed
                    val resultIntent = Intent(this, GenderSwapResultActivity::class.java)
                    resultIntent.putExtra("gender", gender)
                    startActivity(resultIntent)
                    // Finishing here keeps back on the result screen from returning to this
                    // waiting screen.
                    finish()
                }, 5000
            )
        }

        //insert ad
        InterstitialPreloader.get().preload(this)
    }

    fun showExitDialog() {
        val dialog = StatusDialog.create(this)
        dialog.showAlert(2)
        dialog.listener = GenderSwapExitCallback(this)
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loadingAnimator != null) {
            loadingAnimator!!.stopped = true
        }
    }
}
