/*
 * Runs the launch screen. initViews counts launches into RemoteConfig.status, plays the Lottie
 * animation and schedules goToNextScreen, which a FlyerSuccessEvent can also trigger early.
 * goToNextScreen picks the purchase screen or MainActivity from the stored first-entry and
 * last-purchase times, VIP state and the remote show interval. goToPurchase forwards the launch
 * extras. Both exits finish the activity, so a later trigger stops at the isFinishing check.
 * EventBus registration lasts from initViews to onDestroy.
 */
package com.calranix.relax.heart.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.ui.base.BaseActivity
import com.calranix.relax.heart.RelaxApp
import com.calranix.relax.heart.databinding.ActivitySplashBinding
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.billing.FlyerSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.debug.PrefsUtils

/**
 * Launch screen. It leaves for the purchase screen or MainActivity after the splash delay or a
 * FlyerSuccessEvent, and always finishes itself.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initViews() {
        // Registers before any FlyerSuccessEvent can arrive. onDestroy removes the registration.
        EventBus.getDefault().register(this);

        RemoteConfig.params;

        val preferencesInstance: SharedPreferences = PrefsUtils.getPrefs("hotapk.cn");
        val defaultValueInt = DEFAULT_VALUE

        // Launch counter capped at 2: a first launch reads 0, sets status 1 and stores 1. The next
        // launch reads 1 and sets and stores 2. From then on the stored 2 is used unchanged.
        var valueInt= preferencesInstance.getInt("huge_screen_flag", defaultValueInt)

        RemoteConfig.status = valueInt

        if (valueInt == 0) {
            RemoteConfig.status = 1;

            PrefsUtils.putInt(1, "huge_screen_flag");

        } else {

            if (valueInt == 1) {

                RemoteConfig.status = 2;

                PrefsUtils.putInt(2, "huge_screen_flag");
            }
        }

        // 0 is View.VISIBLE.
        binding.lottieView.visibility = 0;

        binding.lottieView.playAnimation();

        // Once a splash has completed in this process, the 3000 ms wait is skipped.
        if (RelaxApp.splashDone) {

            goToNextScreen();

        } else {

            binding.lottieView.postDelayed({ goToNextScreen() }, 3000L);
        }
    }

    fun goToPurchase() {
        // goToNextScreen later measures purchaseViewShowInterval from this timestamp.
        PrefsUtils.putLong(System.currentTimeMillis(), "key_last_time_go_purchase");

        val intent = getIntent()
        var orderValue: Int
        val bundleExtra: Bundle?

        bundleExtra = intent.getExtras()

        val defaultSource = 2

        // The caller's source is passed on, defaulting to 2. The whole extras bundle is then
        // copied as well.
        orderValue = intent.getIntExtra("source", defaultSource);

        val purchaseIntent = Intent(this, PurchaseProChannelActivity::class.java)

        purchaseIntent.putExtra("source", orderValue);

        if (bundleExtra != null) {

            purchaseIntent.putExtras(bundleExtra);
        }

        startActivity(purchaseIntent);

        finish();
    }

    fun goToNextScreen() {
        // The 3 s wait and the params event both lead here; whichever comes second finds the
        // splash already gone.
        if (isFinishing) return

        RelaxApp.splashDone = true;
        binding.lottieView.cancelAnimation();


        // 0 means no FlyerSuccessEvent has been handled yet, so the purchase screen is always shown.
        if (PrefsUtils.getLong2("key_first_entry_time") == 0L) {

            goToPurchase();

        } else {

            RemoteConfig.params;

            // Flagged or VIP users skip the purchase screen and go straight to MainActivity with
            // the launch extras.
            if (!RemoteConfig.isShiFlagged() && !VipStatus.isVip()) {
                var lastPurchaseTime: Long

                lastPurchaseTime = PrefsUtils.getLong2("key_last_time_go_purchase");

                val interval: Long = RemoteConfig.params.purchaseViewShowInterval

                // abs treats a clock moved backwards like elapsed time. For example, with an
                // interval of 60000 a last visit 70000 ms ago shows the purchase screen, and one
                // 50000 ms ago goes to MainActivity.
                if (Math.abs(System.currentTimeMillis() - lastPurchaseTime) > interval) {

                    goToPurchase();

                } else {

                    val mainIntent = Intent(this, MainActivity::class.java)
                    var extras: Bundle?
                    extras = getIntent().extras

                    if (extras != null) {

                        mainIntent.putExtras(extras);
                    }

                    startActivity(mainIntent);

                    finish();
                }
            } else {

                val mainIntent = Intent(this, MainActivity::class.java)
                var extras: Bundle?
                extras = getIntent().extras

                if (extras != null) {

                    mainIntent.putExtras(extras);
                }

                startActivity(mainIntent);

                finish();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getParamsGetEvent(bus: FlyerSuccessEvent) {
        binding.lottieView.cancelAnimation();

        // Written before goToNextScreen runs, so that call finds a nonzero first-entry time and
        // takes the interval branch. Each event overwrites the stored time.
        PrefsUtils.putLong(System.currentTimeMillis(), "key_first_entry_time");

        goToNextScreen();
    }

    override fun onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this)
    }

    /**
     * Back presses are ignored while the splash shows.
     */
    override fun onBackPressed() {}
}
