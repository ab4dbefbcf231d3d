/*
 * Starts the Lottie animation on the analyzing screen and preloads an interstitial ad. It sets the
 * back-button listener, then after 4000 ms posts g1_2 with this activity and kind 10 on the
 * animation view.
 */
package com.calranix.relax.heart.activity

import androidx.camera.core.g1_2
import app.ads2.InterstitialPreloader
import app.callback.ViewClickListener
import app.ui.base.BaseActivity
import com.calranix.relax.heart.databinding.ActivityPaintAnalyzingBinding

class PaintAnalyzingActivity : BaseActivity<ActivityPaintAnalyzingBinding>() {
    override fun initViews() {
        InterstitialPreloader.get().preload(this)
        binding.lottieView.playAnimation()
        binding.btnBack.setOnClickListener(ViewClickListener(this,3))
        binding.lottieView.postDelayed(g1_2(this, 10), 4000)
    }
}
