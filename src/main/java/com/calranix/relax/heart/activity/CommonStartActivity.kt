/*
 * Shows a start page for one of several features chosen by the integer function_type extra. It
 * fills one shared layout with that feature's title, image and texts, and loads a banner ad.
 * Launcher.start writes both extras, and initViews reads them back through getFunctionType and the
 * item_test_id extra. The activity registers on EventBus in initViews and unregisters in
 * onDestroy, so a FinishEvent posted in between closes it. Back presses pass through an
 * interstitial counter before the page leaves, and lifecycleCallback, while set, receives pause
 * and resume.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdController
import app.ads2.BannerAd
import app.ads4.AdResultListener
import app.ads4.AdShowHelper
import app.ads4.InterstitialCounter
import app.ads4.InterstitialGate
import app.ads4.RemoteConfig
import app.billing.FinishEvent
import app.callback.BannerAdListener
import app.callback.ActionClickListener
import app.callback.CameraLaunchAndFinish
import app.util.AgingResultLauncher
import com.calranix.relax.heart.activity.QuizTestActivity as CommonTestActivity
import app.data.QuizRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.base.BaseActivity
import app.debug.ScreenUtils
import com.calranix.relax.heart.databinding.ActCommonStartBinding
import com.future.me.face.R
import org.greenrobot.eventbus.ThreadMode

/**
 * 通用开始页。
 * 入口：[CommonStartActivity.Launcher.start]；intent 参数：`function_type`、`item_test_id`。
 */
class CommonStartActivity : BaseActivity<ActCommonStartBinding>() {
    /**
     * Nullable and cleared in onDestroy; onPause and onResume forward to it only while it is set.
     */
    var lifecycleCallback: AdController? = null

    /**
     * 功能类型：由 intent `function_type` 取值。
     */
    fun getFunctionType(): Int = intent.getIntExtra("function_type", 5)

    override fun initViews() {
        // Pairs with unregister in onDestroy; without this registration the FinishEvent subscriber
        // below is never called.
        EventBus.getDefault().register(this)
        //取StatusBar高度
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight()
        // The layout params object is changed in place, which does not by itself start a layout
        // pass, so requestLayout is what applies the new top margin.
        binding.ivBack.requestLayout()
        // The banner container starts hidden, and loadBanner receives the container together with
        // a BannerAdListener bound to this activity.
        binding.idAdBannerLayout.visibility = View.GONE
        BannerAd.loadBanner(
            this@CommonStartActivity,
            binding.idAdBannerLayout,
            BannerAdListener(this@CommonStartActivity)
        )
        val bottomText: String
        // imageResId stays 0, and title and smallText stay empty, in the else branch and when case
        // 0 finds no topic.
        var imageResId = 0
        var title = ""
        var smallText = ""
        // getFunctionType falls back to 5 when the extra is absent, so an intent without
        // function_type shows the aging texts. bottomText is a val with no initial value, so every
        // branch, including else and the missing-topic path of case 0, must assign it exactly once
        // for this to compile.
        when (getFunctionType()) {
            0 -> {
                //测试题目本身
                val mItemTestId = intent.getIntExtra("item_test_id", -1)
                // A missing item_test_id reads as -1, and a null result from findTopicById leaves
                // the defaults above in place.
                val bean = QuizRepository.findTopicById(mItemTestId)
                if (bean != null) {
                    imageResId = bean.resImage
                    title = bean.topic
                    smallText = getString(R.string.RLCHarryUpAndStartYourTest)
                    bottomText = bean.description
                    // Case 0 is the only branch that changes the button text.
                    binding.commonStartBtn.setText(R.string.RLCGo)
                } else {
                    bottomText = ""
                }
            }

            5 -> {
                title = getString(R.string.RLCAging)
                imageResId = R.drawable.ic_common_start_time_travel_image
                smallText = getString(R.string.RLCAgingSubtitle)
                bottomText = getString(R.string.RLCFaceAgingStartBottomDesc)
            }

            6 -> {
                title = getString(R.string.RLCHeartRate)
                imageResId = R.drawable.ic_common_start_heart_rate_image
                smallText = getString(R.string.RLCHeartRateSubtitle)
                bottomText = getString(R.string.RLCHeartRateStartDesc)
            }

            1 -> {
                title = getString(R.string.RLCPaint)
                imageResId = R.drawable.ic_common_start_face_swap_image
                smallText = getString(R.string.RLCPaintSubtitle)
                bottomText = getString(R.string.RLCPaintingStartDetail)
            }

            2 -> {
                title = getString(R.string.RLCGenderCompleted)
                imageResId = R.drawable.ic_common_start_convert_gender_image
                smallText = getString(R.string.RLCGenderSubtitle)
                bottomText = getString(R.string.RLCGenderStartDetail)
            }

            4 -> {
                title = getString(R.string.RLCPalm)
                imageResId = R.drawable.ic_common_start_palm_reading_image
                smallText = getString(R.string.RLCPalmSubtitle)
                bottomText = getString(R.string.RLCPalmStartBottomDesc)
            }

            3 -> {
                title = getString(R.string.RLCBaby)
                smallText = getString(R.string.RLCBabySubtitle)
                bottomText = getString(R.string.RLCBabyPredictionStartDesc)

                // Case 3 also recolours the background and swaps which bottom image is visible,
                // showing the baby one and hiding the shared one.
                binding.commonStartBg.setBackgroundResource(R.color.color_FEDBCC)
                binding.commonStartBottomBabyImage.visibility = View.VISIBLE
                binding.commonStartBottomImage.visibility = View.GONE
                imageResId = R.drawable.ic_common_start_baby_prediction_image
            }

            else -> {
                bottomText = ""
            }
        }
        // Applied once after the when, so each branch only has to set the four values.
        binding.commonStartImage.setImageResource(imageResId)
        binding.commonStartTitle.text = title
        binding.commonStartTitleDes.text = smallText
        binding.commonStartDes.text = bottomText
        binding.ivBack.setOnClickListener { finish() }
        binding.commonStartBtnCard.setOnClickListener {
            when (getFunctionType()) {
                0 -> {
                    CommonTestActivity.Launcher.start(this, intent.getIntExtra("item_test_id", -1))
                }

                5 ->
                    AgingResultLauncher.launch(this, CameraLaunchAndFinish(this, 5))

                6 -> {
                }

                1 ->
                    AgingResultLauncher.launch(this, CameraLaunchAndFinish(this, 1))

                2 -> {
                    AgingResultLauncher.launch(this, CameraLaunchAndFinish(this, 2))
                }

                4 -> {
                    val intent = Intent(this@CommonStartActivity, PalmGuideActivity::class.java)
                    this@CommonStartActivity.startActivity(intent)
                }

                else ->
                    startActivity(Intent(this@CommonStartActivity, FutureBabyActivity::class.java))
            }
        }
        // ActionClickListener case 1 holds this button's route with the app's real screens (the
        // palm guide once, heart rate behind its VIP gate), so it takes the click.
        binding.commonStartBtnCard.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * 关闭界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finish(event: FinishEvent) {
        // With no argument this resolves to Activity.finish(), not back to this overload.
        // ThreadMode.MAIN delivers the event on the main thread whichever thread posted it, and
        // FutureBabyActivity posts one when its transition starts.
        finish()
    }

    override fun onBackPressed() {
        val functionType = getFunctionType()
        // Maps the feature to the name recorded with the interstitial key point; 6 and any unknown
        // value share the else name, so type 6 records start_heart_rate_finish.
        val screenName = when (functionType) {
            0 -> "start_quiz_test_finish"
            1 -> "start_face_type_finish"
            2 -> "start_convert_gender_finish"
            3 -> "start_baby_prediction_finish"
            4 -> "start_palm_reading_finish"
            5 -> "start_time_travel_finish"
            else -> "start_heart_rate_finish"
        }
        // Both lambdas call super.onBackPressed rather than onBackPressed, because calling the
        // override would run this ad logic again. action leaves only when
        // InterstitialGate.shouldShowAd returns true for the two action objects.
        val action = {
            if (InterstitialGate.shouldShowAd(
                    this, CommonStartAction(this), CommonStartPurchaseAction(this)
                )
            ) {
                super.onBackPressed()
            }
        }
        val doOnBackPressed = { super.onBackPressed() }
        // With interstitials turned off in the remote config, the page closes at once and nothing
        // is counted.
        if (!RemoteConfig.params.interAdIsOpen) {
            doOnBackPressed();
        } else {
            InterstitialCounter.addKeyPoint(this, 1, screenName);
            // The comparison reads keyPointCount after addKeyPoint has run. With a threshold of 3,
            // a count of 3 leaves without an ad and a count of 4 goes to the interstitial.
            if (InterstitialCounter.keyPointCount <= InterstitialCounter.getTimesThreshold()) {
                doOnBackPressed();
            } else {
                // AdResultListener receives both the plain back press and the gated one.
                AdShowHelper.showInterstitialAd(
                    this, AdResultListener(doOnBackPressed, action)
                );
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, so no FinishEvent reaches this instance once this
        // returns.
        EventBus.getDefault().unregister(this)
        lifecycleCallback = null
    }

    override fun onPause() {
        super.onPause()
        lifecycleCallback?.pause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleCallback?.resume()
    }

    object Launcher {
        /**
         * Writes both extras every time; testId is read only when functionType is 0, so other
         * callers can pass any value, such as -1.
         */
        fun start(context: Context, functionType: Int, testId: Int) {
            val intent = Intent(context, CommonStartActivity::class.java)
            intent.putExtra("function_type", functionType)
            intent.putExtra("item_test_id", testId)
            context.startActivity(intent)
        }
    }

    /** Leaves the page as a plain back press would, past the interstitial gate. */
    fun superOnBackPressed() {
        // Calls the framework back handling directly, so none of the ad counting in the
        // onBackPressed override runs.
        super.onBackPressed()
    }

    companion object {
        val defaultValue = 0
        const val DEFAULT_VALUE = 0

        /**
         * Lets code holding only the activity reference trigger that plain back press.
         */
        fun finishSuper(activity: CommonStartActivity) = activity.superOnBackPressed()
    }
}
