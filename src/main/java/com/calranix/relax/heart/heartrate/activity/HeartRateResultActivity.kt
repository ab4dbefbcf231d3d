/*
 * Shows the result of a heart-rate measurement. It reads the average, minimum and maximum bpm from
 * the launching intent, runs an endless pulse animation, and places a marker on a scale for the
 * selected mode. updateHeartIndicator sets heartZone from averageBpm and the mode.
 * updateResultText then reads heartZone and selectedMode to pick the result and advice texts from
 * HeartRateResultHolder.statusBean, so the two must run in that order. Non-VIP users get an
 * interstitial flow at start and a lock layout that a VipPurchaseEvent on EventBus can hide, and
 * their first back press goes through InterstitialGate before leaving.
 */
package com.calranix.relax.heart.heartrate.activity

import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import app.ads4.AdCloseCallback
import app.ads4.AdShowHelper
import app.ads4.InterstitialCounter
import app.ads4.InterstitialGate
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.billing.VipPurchaseEvent
import app.callback.ActionClickListener
import app.callback.ViewClickListener
import app.debug.CommonUtils
import app.debug.ScreenUtils
import callbacks.PulseUpdateListener
import store.HeartRateResultHolder
import app.ui.base.BaseActivity
import callbacks.HeartBackClickListener as b_2
import callbacks.HeartBackClickListener as e_2
import com.calranix.relax.heart.heartrate.bean.HeartRateResultDetailBean
import com.calranix.relax.heart.heartrate.databinding.ActivityHeartRateResultBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartRateResultActivity : BaseActivity<ActivityHeartRateResultBinding>() {

    companion object {
        val DEFAULT_FLAG = 0
    }

    /**
     * Set once in initViews from the "average_bpm" extra (0 when missing) and compared with each
     * mode's thresholds in updateHeartIndicator.
     */
    var averageBpm: Int = 0
    /**
     * If either this flag or isExitAllowed is true, onBackPressed leaves at once without the
     * InterstitialGate dialog.
     */
    var isDialogShowing = false
    var isExitAllowed: Boolean = false
    /**
     * Kept so onDestroy can cancel the endless pulse animation.
     */
    var pulseAnimator: ValueAnimator? = null
    /**
     * Cleared by the first back press, after which back leaves directly.
     */
    var isFirstBack: Boolean = true
    /**
     * updateResultText reads this field, while the indicator and tab methods take the mode as a
     * parameter, so a mode switch must assign this field before updateResultText runs.
     */
    var selectedMode: Int = 4 // 4: Rest, 5: Normal, 6: Active
    /**
     * Written only by updateHeartIndicator and read by updateResultText; a value outside 1..3
     * falls back to the slow texts.
     */
    var heartZone: Int = 1 // 1: slow, 2: normal, 3: fast

    override fun initViews() {
        // Paired with the unregister in onDestroy; onPurchaseVipEvent only receives events while
        // registered.
        EventBus.getDefault().register(this)
        // VIP users skip both the interstitial and the follow-up dialog.
        if (VipStatus.isVip().not()){
            // Runs when the interstitial closes and offers the InterstitialGate dialog, passing
            // EmptyAction for one choice and opening the Pro router for the other.
            val adCloseCallback = AdCloseCallback {
                InterstitialGate.showDialog(
                    this@HeartRateResultActivity,
                    EmptyAction,
                    OpenProRouterAction(this@HeartRateResultActivity)
                )
            }
            // The !! throws if the remote config has no interKeyPointQl value, before any ad is
            // shown.
            InterstitialCounter.addKeyPoint(
                this@HeartRateResultActivity,
                RemoteConfig.params.interKeyPointQl!!,
                ""
            )
            AdShowHelper.showInterstitialAd(this@HeartRateResultActivity, adCloseCallback)
        }
        // 1. 获取数据
        averageBpm = intent.getIntExtra("average_bpm", 0)
        // All three extras default to 0 when missing. An average of 0 yields a negative offset
        // that propertyZone clamps, leaving the marker at the scale's start.
        val minBpm = intent.getIntExtra("min_bpm", 0)
        val maxBpm = intent.getIntExtra("max_bpm", 0)

        // 2. 启动动画
        pulseAnimator = android.animation.ValueAnimator.ofFloat(
            1.0f,
            1.2f,
            1.0f
        ).apply {
            // Each 1000 ms cycle scales 1.0 → 1.2 → 1.0 and restarts with no end, so only the
            // cancel in onDestroy stops it.
            repeatCount = android.animation.ValueAnimator.INFINITE
            repeatMode = android.animation.ValueAnimator.RESTART
            interpolator = android.view.animation.LinearInterpolator()
            duration = 1000

            // The listener is built with this activity and 0 and is called on every animation
            // frame.
            addUpdateListener(PulseUpdateListener(this@HeartRateResultActivity, 0))

            start()
        }

        // 3. 更新 UI
        binding.tvBpmNum.text = averageBpm.toString()
        binding.tvMinBpm.text = minBpm.toString()
        binding.tvMaxBpm.text = maxBpm.toString()

        // 4. 更新指示器
        updateTabStyles(selectedMode)
        // This must run before updateResultText, which reads the heartZone it sets; the screen
        // opens in Rest mode (4).
        updateHeartIndicator(selectedMode)
        updateResultText()
        // Applies the current VIP state now; onPurchaseVipEvent repeats it after a purchase.
        updateLockVisibility()

        // 5. 监听事件
        binding.btnBack.setOnClickListener(e_2(this@HeartRateResultActivity, 7))
        binding.btnBackLock.setOnClickListener(
            b_2(this@HeartRateResultActivity, 11)
        )
        binding.btnUnlockCons.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.a.k_2(
                this@HeartRateResultActivity, 9
            )
        )
        binding.btnRest.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.a.l_2(
                this@HeartRateResultActivity, 10
            )
        )
        binding.btnNormal.setOnClickListener(ActionClickListener(this@HeartRateResultActivity, 9))
        binding.btnActive.setOnClickListener(ViewClickListener(this@HeartRateResultActivity, 8))
    }

    /**
     * Picks heartZone from averageBpm and the mode's zone bounds, then positions the marker. Each
     * mode maps a bpm window onto endX pixels, and the bpm above the window's base times
     * pixels-per-bpm gives the x offset.
     */
    fun updateHeartIndicator(mode: Int) {
        val startX =
            CommonUtils.dpToPx(20f).toFloat()
        // One third of the screen width after subtracting dpToPx(40f). For example, a 1080 px
        // screen where dpToPx(40f) returns 120 gives endX = 320.
        val endX =
            ((ScreenUtils.getScreenSize()[0] - CommonUtils.dpToPx(
                40f
            )) / 3).toFloat()
        val totalWidth = endX

        val heartWidth =
            CommonUtils.dpToPx(20f)
                .toFloat()
        val lineWidth =
            CommonUtils.dpToPx(4f)
                .toFloat()
        // The half widths let propertyZone centre the heart over the line.
        val leftOffset = heartWidth / 2
        val lineOffset = lineWidth / 2
        // 比较bpm 选择哪个范围 然后赋值给 heartZone
        if (mode == 4) { // Rest
            // Rest spans 30 bpm from a base of 25. With totalWidth 320, positionPerBpm ≈ 10.67, so
            // an average of 70 sets zone 2 with offset 45 and places the line about 480 px right
            // of startX.
            val positionPerBpm = totalWidth / 30f
            if (averageBpm < 55) {
                heartZone = 1 // slow
                propertyZone(positionPerBpm, averageBpm - 25, leftOffset, lineOffset, startX)
            } else if (averageBpm in 55 until 85) {
                heartZone = 2 // normal
                propertyZone(positionPerBpm, averageBpm - 25, leftOffset, lineOffset, startX)
            } else {
                heartZone = 3 // fast
                // The cap of 85 only applies when averageBpm exceeds 110. For example, 120 gives
                // minOf(85, 95) = 85, while 100 gives 75.
                propertyZone(positionPerBpm, minOf(85, averageBpm - 25), leftOffset, lineOffset, startX)
            }
        } else if (mode == 5) { // Normal
            // Normal uses the same 30 bpm scale with base 30 and zone bounds 60 and 90.
            val positionPerBpm = totalWidth / 30f
            if (averageBpm < 60) {
                heartZone = 1 // slow
                propertyZone(positionPerBpm, averageBpm - 30, leftOffset, lineOffset, startX)
            } else if (averageBpm in 60 until 90) {
                heartZone = 2 // normal
                propertyZone(positionPerBpm, averageBpm - 30, leftOffset, lineOffset, startX)
            } else {
                heartZone = 3 // fast
                propertyZone(positionPerBpm, minOf(90, averageBpm - 30), leftOffset, lineOffset, startX)
            }
        } else if (mode == 6) { // Active
            // Active spreads 50 bpm across the width with base 60 and bounds 110 and 160, so an
            // average of 130 gives zone 2 and offset 70. Any mode other than 4, 5 or 6 leaves
            // heartZone and the marker unchanged.
            val positionPerBpm = totalWidth / 50f
            if (averageBpm < 110) {
                heartZone = 1 // slow
                propertyZone(positionPerBpm, averageBpm - 60, leftOffset, lineOffset, startX)
            } else if (averageBpm in 110 until 160) {
                heartZone = 2 // normal
                propertyZone(positionPerBpm, averageBpm - 60, leftOffset, lineOffset, startX)
            } else {
                heartZone = 3 // fast
                propertyZone(positionPerBpm, minOf(160, averageBpm - 60), leftOffset, lineOffset, startX)
            }
        }
    }

    /**
     * Offsets below 0 are clamped, so a bpm under the mode's base pins the line at startX. The
     * line's left edge sits at offset + startX, and the heart's left edge sits at the line's
     * centre minus half the heart width, which centres the heart on the line.
     */
    private fun propertyZone(
        positionPerBpm: Float,
        bpmOffset: Int,
        leftOffset: Float,
        lineOffset: Float,
        startX: Float,
    ) {
        val bpmOffsetFloat = positionPerBpm * maxOf(0, bpmOffset)
        binding.ivHeartIndicatorLine.x = bpmOffsetFloat + startX
        binding.ivHeartIndicator.x = bpmOffsetFloat - leftOffset + startX + lineOffset
    }

    /**
     * Called at start and on each VipPurchaseEvent; GONE also removes the lock from layout.
     */
    fun updateLockVisibility() {
        val isVipNow = VipStatus.isVip()
        if (isVipNow.not()) {
            binding.layoutLock.visibility = android.view.View.VISIBLE
        } else {
            binding.layoutLock.visibility = android.view.View.GONE
        }
    }

    // 根据当前模式和区间更新结果文本
    fun updateResultText() {
        // With no statusBean, both texts are set to null, which a TextView shows as empty.
        val bean = HeartRateResultHolder.statusBean
        var detail: HeartRateResultDetailBean? = null
        // 获取静息、普通、运动时心率描述
        if (bean != null) {
            // The outer choice is heartZone and the inner one is selectedMode; unknown modes use
            // the rest texts and unknown zones use the slow texts.
            detail = if (heartZone == 1) {
                // 慢
                when (selectedMode) {
                    4 -> bean.rest.slow
                    5 -> bean.normal.slow
                    6 -> bean.active.slow
                    else -> bean.rest.slow
                }
            } else if (heartZone == 2) {
                // 正常
                when (selectedMode) {
                    4 -> bean.rest.normal1
                    5 -> bean.normal.normal1
                    6 -> bean.active.normal1
                    else -> bean.rest.normal1
                }
            } else if (heartZone == 3) {
                // 快
                when (selectedMode) {
                    4 -> bean.rest.fast
                    5 -> bean.normal.fast
                    6 -> bean.active.fast
                    else -> bean.rest.fast
                }
            } else {
                // 慢
                when (selectedMode) {
                    4 -> bean.rest.slow
                    5 -> bean.normal.slow
                    6 -> bean.active.slow
                    else -> bean.rest.slow
                }
            }
        }
        // 更新文本
        binding.tvResult.text = detail?.result
        binding.tvTips.text = detail?.advice
    }

    // 切换模式时刷新按钮样式
    fun updateTabStyles(mode: Int) {
        // 1. 重置所有按钮为默认样式
        // 选中状态：背景 8d77d0 圆角8，字体白色
        // 未选中：文字 8d77d0，无背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Resources.getFont needs API 26, so older devices keep their default typeface for
            // both the normal and the bold style.
            val medium = resources.getFont(com.future.me.face.R.font.medium)
            binding.btnRest.typeface = medium
            binding.btnNormal.typeface = medium
            binding.btnActive.typeface = medium
        }
        // 恢复未选中状态
        binding.btnRest.setTextColor(android.graphics.Color.parseColor("#8D77D0"))
        binding.btnNormal.setTextColor(android.graphics.Color.parseColor("#8D77D0"))
        binding.btnActive.setTextColor(android.graphics.Color.parseColor("#8D77D0"))
        // All three tabs are reset first so the previous selection loses its style; a mode outside
        // 4..6 leaves every tab unselected.
        binding.btnRest.background = null
        binding.btnNormal.background = null
        binding.btnActive.background = null

        // 2. 只设置选中按钮
        val selectedBtn: android.widget.TextView
        if (mode == 4) {
            selectedBtn = binding.btnRest
            selectedBtn.setTextColor(resources.getColor(com.future.me.face.R.color.white))
            selectedBtn.setBackgroundResource(com.future.me.face.R.drawable.bg_8d77d0_radius8)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                selectedBtn.typeface = resources.getFont(com.future.me.face.R.font.bold)
            }
        } else if (mode == 5) {
            selectedBtn = binding.btnNormal
            selectedBtn.setTextColor(resources.getColor(com.future.me.face.R.color.white))
            selectedBtn.setBackgroundResource(com.future.me.face.R.drawable.bg_8d77d0_radius8)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                selectedBtn.typeface = resources.getFont(com.future.me.face.R.font.bold)
            }
        } else if (mode == 6) {
            selectedBtn = binding.btnActive
            selectedBtn.setTextColor(resources.getColor(com.future.me.face.R.color.white))
            selectedBtn.setBackgroundResource(com.future.me.face.R.drawable.bg_8d77d0_radius8)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                selectedBtn.typeface = resources.getFont(com.future.me.face.R.font.bold)
            }
        }
    }

    /**
     * Back is ignored while the loading view is visible. Otherwise the first press shows the
     * InterstitialGate dialog with a lambda that performs the real back, and later presses or a
     * set flag leave at once.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 加载中时禁用返回键
        if (binding.commonLoadingView.visibility == View.VISIBLE) {
            return
        }
        if (isExitAllowed || isDialogShowing) {
            super.onBackPressed()
        } else {
            if (isFirstBack.not()) {
                super.onBackPressed()
                return
            }
            // Cleared before the dialog opens, so pressing back again while it is up exits
            // directly.
            isFirstBack = false
            InterstitialGate.showDialog(
                this@HeartRateResultActivity,
                {
                    // Calls the activity's inherited back handling, bypassing the checks above.
                    super.onBackPressed()
                },
                OpenProRouterAction(this@HeartRateResultActivity),

                )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the endless animator from calling its listener after the activity is
        // gone.
        pulseAnimator?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the UI thread, which the view update needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseVipEvent(event: VipPurchaseEvent) {
        updateLockVisibility()
    }
}
