/*
 * Shows the meditation start screen, which leads into the guide quiz, or straight to the player
 * once the guide has been completed. The item_bean extra set by Launcher.start is carried forward
 * to MeditationGuideTestActivity or MeditationPlayActivity. Back goes through the same
 * interstitial key-point counting as the player screen, and every path that closes the screen ends
 * in superOnBackPressed.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.BannerAd
import app.ads4.AdShowHelper
import app.ads4.InterstitialGate
import app.ads4.InterstitialCounter
import app.ads4.RemoteConfig
import app.ads4.AdResultListener
import app.callback.MeditationStartAdCallback
import app.debug.PrefsUtils
import app.ui.base.BaseActivity
import app.debug.ScreenUtils
import app.ads.AdController
import com.calranix.relax.heart.databinding.ActMeditationStartBinding
import org.xutils.common.util.DensityUtil

class MeditationStartActivity : BaseActivity<ActMeditationStartBinding>() {

    var pauseHandler: AdController? = null

    companion object Launcher {
        const val DEFAULT_POSITION = 0

        /**
         * Puts the given string under item_bean. MeditationPlayActivity later parses that extra as
         * MeditationItemBean JSON, so id must hold that JSON for a chosen item to play.
         */
        fun start(context: Context, id: String) {
            val starter = Intent(context, MeditationStartActivity::class.java)
            starter.putExtra("item_bean", id)
            context.startActivity(starter)
        }
    }

    override fun initViews() {
        // meditation_guide is the key MeditationGuideTestActivity sets when its quiz completes, so
        // returning users go straight to the player and this screen finishes.
        if (PrefsUtils.getBoolean2("meditation_guide")){
            val stringExtra = intent.getStringExtra("item_bean") ?: ""
            val intent = Intent(this, MeditationPlayActivity::class.java)
            intent.putExtra("item_bean", stringExtra)
            startActivity(intent)
            finish()
        }

        binding.idAdBannerLayout.visibility = View.GONE

        BannerAd.loadBanner(this, binding.idAdBannerLayout, MeditationStartAdCallback(this))

        // On screens that are not tall enough, lift the start button
        if (!(ScreenUtils.getScreenSize()[1].toFloat() / ScreenUtils.getScreenSize()[0] > 1.8f)){
            // The layout is kept only when screen size element 1 divided by element 0 exceeds 1.8.
            // For example, 1920 over 1080 is about 1.78, so that screen gets a 50 dp bottom
            // margin, converted to pixels.
            val layoutParams = binding.meditationStartBtnCard.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DensityUtil.dip2px(50f)
            binding.meditationStartBtnCard.requestLayout()
        }

        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()

        // The guide quiz comes first and opens the player; this screen closes, as l_2 case 5 does.
        binding.meditationStartBtnCard.setOnClickListener {
            val stringExtra = intent.getStringExtra("item_bean") ?: ""
            val intent = Intent(this, MeditationGuideTestActivity::class.java)
            intent.putExtra("item_bean", stringExtra)
            startActivity(intent)
            finish()
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // With interstitials turned off, back falls straight through to the default handling.
        if (!RemoteConfig.params.interAdIsOpen) {
            superOnBackPressed()
            return
        }
        InterstitialCounter.addKeyPoint(
            this@MeditationStartActivity,
            1,
            "meditation_start_finish"
        )
        // As in the player screen, the count must be strictly above the threshold before an ad is
        // tried.
        if (InterstitialCounter.keyPointCount > InterstitialCounter.getTimesThreshold()) {
            AdShowHelper.showInterstitialAd(this, AdResultListener({
                superOnBackPressed()
            }, {
                if (InterstitialGate.shouldShowAd(
                        this@MeditationStartActivity,
                        MeditationStartAction(this),
                        MeditationStartPurchaseAction(this)
                    )
                ) {
                    superOnBackPressed()
                }
            }))
        } else {
            superOnBackPressed()
        }

    }

    /**
     * Gives the ad callbacks the default back handling without re-entering onBackPressed, which
     * would count another key point.
     */
    internal fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        pauseHandler?.pause()
    }

    override fun onResume() {
        super.onResume()
        pauseHandler?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        pauseHandler = null
    }

}
