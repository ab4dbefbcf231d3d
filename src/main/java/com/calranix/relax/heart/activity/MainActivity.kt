/*
 * Hosts the home screen: a pager, a bottom button view, a banner slot and an exit confirm view. At
 * start it asks about notifications at most once per window of 2 * DebugLog.UNIT_MILLIS. It also
 * routes a reminder type from the launch intent or a new intent to CommonStartActivity and
 * preloads a full-screen ad. Tab selection times are kept both in memory and in preferences. The
 * back handler reads them to jump to a tab that has not been opened for a while before it shows
 * the exit confirm view.
 */
package com.calranix.relax.heart.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.adapter.HomePagerAdapter
import app.ads2.BannerAd
import app.ads2.RewardedAd as FullScreenAdLoader
import app.ui.base.BaseActivity
import app.callback.MainActivityFinishLambda
import app.callback.MainAdListener
import app.callback.MainPageChangeListener
import com.calranix.relax.heart.databinding.ActivityMainBinding
import app.ads.AdController
import app.dialogs.StatusDialog
import app.util.AgingResultLauncher
import launcher.NotificationDialogListener
import app.debug.PrefsUtils
import app.debug.DebugLog

import java.util.LinkedHashMap

import org.xutils.common.util.LogUtil

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Starts at 0, so the first back press always counts as outside the five-second window.
     */
    var lastBackPressTime: Long = 0
    /**
     * Paused and resumed with the activity through safe calls, and cleared in onDestroy.
     */
    var timeTracker: AdController? = null
    /**
     * Time of the last reminder routing; calls within 2000 ms of it are ignored.
     */
    var lastRouteTime: Long = 0
    /**
     * In-memory copy of the per-tab selection times; missing tabs are filled from preferences by
     * onBackPressed.
     */
    var tabSelectTimes: LinkedHashMap<Int, Long> = LinkedHashMap()

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun initViews() {
        val lastRequestTime = PrefsUtils.getLong2("key_main_request_notification_time")
        // The check runs when the stored value is -1 or is at least 2 * DebugLog.UNIT_MILLIS away
        // from now. The abs also lets a stored time in the future pass once it is far enough off.
        if (lastRequestTime == -1L || Math.abs(lastRequestTime - System.currentTimeMillis()) >= 2 * DebugLog.UNIT_MILLIS) {
            if (Build.VERSION.SDK_INT >= 33) {
                val currentStatus = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                )
                if (currentStatus == PackageManager.PERMISSION_DENIED) {
                    val lastRequestTime2 =
                        PrefsUtils.getLong2("key_main_request_notification_time")
                    // With a stored time and no rationale to show, the app's own dialog type 10 is
                    // used. Otherwise the system request runs with request code 53.
                    if (lastRequestTime2 != 0L && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        val dialog = StatusDialog.create(this)
                        dialog.showAlert(10)
                        dialog.listener = NotificationDialogListener(this@MainActivity)
                        dialog.show()
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            AgingResultLauncher.NOTIFICATION_PERMISSIONS,
                            53
                        )
                    }
                }
            } else {
                // Below API 33 there is no runtime permission to request, so only whether
                // notifications are enabled is checked.
                if (!NotificationManagerCompat.from(this@MainActivity).areNotificationsEnabled()) {
                    val dialog = StatusDialog.create(this)
                    dialog.showAlert(10)
                    dialog.listener = NotificationDialogListener(this@MainActivity)
                    dialog.show()
                }
            }
            // Stored after every branch, so the next check waits out the full window even when
            // nothing was shown.
            PrefsUtils.putLong(
                System.currentTimeMillis(),
                "key_main_request_notification_time"
            )
        }

        mBinding.apply {
            mainVp.apply {
                // Child 0 of a ViewPager2 is its inner RecyclerView; this removes its overscroll
                // effect.
                getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                // Swiping is off, so pages change only through the bottom buttons or the back
                // handler.
                isUserInputEnabled = false
                adapter = HomePagerAdapter(this@MainActivity)
                registerOnPageChangeCallback(MainPageChangeListener(this@MainActivity))
            }
            mainBtnView.apply {
                // The button type is used directly as the page index, and pressing the current
                // page neither records a time nor moves.
                setOnMainBtnListener { type ->
                    if (mainVp.currentItem != type) {
                        recordTabSelect(type)
                        mainVp.setCurrentItem(type)
                    }
                }
            }
            idDialogDoubleCheck.setOnCancelClick(
                MainActivityFinishLambda(this@MainActivity)
            )

            idAdBannerLayout.visibility = View.GONE
            //banner ad
            BannerAd.loadBanner(this@MainActivity, idAdBannerLayout, MainAdListener(this@MainActivity))
        }

        // Tab 0 is recorded at start, so for the next 3 * UNIT_MILLIS the back handler treats it
        // as recently seen.
        recordTabSelect(DEFAULT_TAB)
        handleRemindIntent(intent)

        //insert ad preloader
        FullScreenAdLoader.instance.preloadAd(null)
    }

    /**
     * Writes the time both to the map and to preferences under "key_main_tab_select_prefix_<tab>",
     * so it survives a restart.
     */
    fun recordTabSelect(tab: Int) {
        val currentTime = System.currentTimeMillis()
        tabSelectTimes.put(tab, currentTime)
        val key = "key_main_tab_select_prefix_$tab"
        PrefsUtils.putLong(currentTime, key)
    }

    fun handleRemindIntent(intent: Intent) {
        // Routing is debounced. lastRouteTime is updated even when no remind_type is present, so a
        // launch without one still blocks a new intent 1500 ms later.
        if (System.currentTimeMillis() - lastRouteTime <= 2000L) {
            return
        }
        lastRouteTime = System.currentTimeMillis()
        val remindType = intent.getIntExtra("remind_type", -1)
        LogUtil.d("routerAction remindType: $remindType")
        if (remindType == -1) {
            return
        }
        // Reminder types map to function_type as 1→6, 2→5, 3→1, 4→4, 5→3 and 6→2, always with
        // item_test_id -1. Any other value starts nothing.
        when (remindType) {
            1 -> {
                val startIntent = Intent(this, CommonStartActivity::class.java)
                startIntent.putExtra("function_type", 6)
                startIntent.putExtra("item_test_id", -1)
                startActivity(startIntent)
            }

            2 -> {
                val startIntent = Intent(this, CommonStartActivity::class.java)
                startIntent.putExtra("function_type", 5)
                startIntent.putExtra("item_test_id", -1)
                startActivity(startIntent)
            }

            3 -> {
                val startIntent = Intent(this, CommonStartActivity::class.java)
                startIntent.putExtra("function_type", 1)
                startIntent.putExtra("item_test_id", -1)
                startActivity(startIntent)
            }

            4 -> {
                val startIntent = Intent(this, CommonStartActivity::class.java)
                startIntent.putExtra("function_type", 4)
                startIntent.putExtra("item_test_id", -1)
                startActivity(startIntent)
            }

            5 -> {
                val startIntent = Intent(this, CommonStartActivity::class.java)
                startIntent.putExtra("function_type", 3)
                startIntent.putExtra("item_test_id", -1)
                startActivity(startIntent)
            }

            6 -> {
                val startIntent = Intent(this, CommonStartActivity::class.java)
                startIntent.putExtra("function_type", 2)
                startIntent.putExtra("item_test_id", -1)
                startActivity(startIntent)
            }
        }
    }

    override fun onBackPressed() {
        // dialog is displayed then return
        if (mBinding.idDialogDoubleCheck.visibility == View.VISIBLE) return

        //exit dialog
        if (System.currentTimeMillis() - lastBackPressTime >= 5 * 1000L) {
            // first tab not selected recently is shown instead of the exit dialog
            var finalPosition: Int = -1;
            // Only positions 0 and 1 are checked, in that order. A tab with no stored time reads
            // 0, which is far older than 3 * UNIT_MILLIS, so it is picked.
            for (position in 0..1) {
                val tabLastTime: Long = tabSelectTimes.get(position) ?: run {
                    val key = "key_main_tab_select_prefix_$position"
                    val savedTime = PrefsUtils.getLongWithDefault(0L, key)
                    tabSelectTimes.put(position, savedTime)
                    savedTime
                }
                if (System.currentTimeMillis() - tabLastTime >= 3 * DebugLog.UNIT_MILLIS) {
                    finalPosition = position;
                    break;
                }
            }
            // Both tabs were selected recently, so the exit confirm view is shown instead of a
            // jump.
            if (finalPosition == -1) {
                mBinding.idDialogDoubleCheck.visibility = View.VISIBLE
            } else {
                FullScreenAdLoader.instance.preloadAd(null)
                mBinding.mainVp.setCurrentItem(finalPosition)
                // The flags are passed in the order: position is 1, position is 0, position is 2.
                mBinding.mainBtnView.updateSelection(
                    finalPosition == 1,
                    finalPosition == 0,
                    finalPosition == 2
                )
            }
        } else {
            // A second press within five seconds of the previous one goes straight to the exit
            // confirm view.
            mBinding.idDialogDoubleCheck.visibility = View.VISIBLE
        }
        // Updated after both the jump and the dialog paths, which is what lets the next quick
        // press reach the confirm view.
        lastBackPressTime = System.currentTimeMillis()

    }

    override fun onDestroy() {
        super.onDestroy()
        timeTracker = null
    }

    /**
     * Reminder intents delivered to the running activity go through the same debounced routing as
     * the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleRemindIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        timeTracker?.pause()
    }

    override fun onResume() {
        super.onResume()
        timeTracker?.resume()
    }
}
