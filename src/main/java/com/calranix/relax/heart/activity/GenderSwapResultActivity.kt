package com.calranix.relax.heart.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import app.ui.base.BaseActivity
import app.analytics.Analytics
import app.callback.GenderSwapSheetListener
import app.callback.ActionClickListener
import app.callback.ResultClickListener
import app.callback.GenderSwapResultHandler
import app.ads4.HoroscopeApi
import app.ads4.S3Uploader
import app.ads4.BitmapUploadCallback
import app.network.ApiClient
import com.calranix.relax.heart.common.bean.AWSBean
import com.calranix.relax.heart.databinding.ActivityGenderSwapResultBinding
import app.dialogs.StatusDialog
import app.billing.VipPurchaseEvent
import app.ads4.AdCloseCallback
import app.ads4.InterstitialCounter
import app.ads4.InterstitialGate
import app.ads4.AdShowHelper
import app.ads4.RemoteConfig
import app.ads4.VipStatus

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GenderSwapResultActivity : BaseActivity<ActivityGenderSwapResultBinding>() {

    var resultBitmap: Bitmap? = null
    var gender: Int = 0
    var isSaved = false
    var isAdShowing = false
    var isUnlockShown = false
    var firstBackPress = true

    companion object {
        const val DEFAULT_MODE = 0

        /** The failure dialog of the result screen (network alert; its dismissal finishes). */
        fun showUnlockDialog(activity: GenderSwapResultActivity) = activity.showUnlockDialog()
    }

    override fun initViews() {
        // Must stay paired with the unregister in onDestroy; a second register of the same
        // subscriber makes EventBus throw.
        EventBus.getDefault().register(this)

        if (!VipStatus.isVip()) {
            val showAd: () -> Unit = {
                InterstitialGate.shouldShowAd(this, {}, { isAdShowing = true })
            }
            // The non-null assertion throws if the remote config has no value for this key.
            val interKeyPointQl = RemoteConfig.params.interKeyPointQl!!
            InterstitialCounter.addKeyPoint(this, interKeyPointQl, "")
            AdShowHelper.showInterstitialAd(this, AdCloseCallback(showAd))
        }
        // Non-VIP users see the source bitmap under the lock layer; only VIP users get the
        // processed result bitmap. The value is chosen once, here.
        resultBitmap = if (VipStatus.isVip()) Analytics.mResultBitmap else Analytics.mSourceBitmap
        if (VipStatus.isVip()) {
            mBinding.layoutLock.visibility = View.GONE
        } else {
            mBinding.layoutLock.visibility = View.VISIBLE
        }
        gender = intent.getIntExtra("gender", DEFAULT_MODE)
        mBinding.ivResult.setImageBitmap(resultBitmap)
        mBinding.btnBack.setOnClickListener { onBackPressed() }
        mBinding.btnSave.setOnClickListener(ActionClickListener(this, 2))
        mBinding.btnAnother.setOnClickListener { finish() }
        mBinding.btnBackLock.setOnClickListener { showUnlockDialog() }
        //click pro entry
        mBinding.btnUnlockCons.setOnClickListener {
            openPurchase()
        }
        // The unlock button plays a rewarded ad; its reward unlocks this result.
        mBinding.btnUnlock.setOnClickListener(ResultClickListener(this, 0))
    }

    fun showUnlockDialog() {
        val dialog = StatusDialog.create(this)
        dialog.showAlert(2)
        dialog.listener = GenderSwapSheetListener(this)
        dialog.show()
    }

    fun openPurchase() {
        // The remote flag picks which purchase screen opens; both get source 14.
        if (!RemoteConfig.isShiFlagged()) {
            val intent0 = Intent(this, PurchaseProChannelActivity::class.java)
            intent0.putExtra("source", 14)
            startActivity(intent0)
        } else {
            val intent1 = Intent(this, PurchaseProCheckActivity::class.java)
            intent1.putExtra("source", 14)
            startActivity(intent1)
        }
    }

    override fun onBackPressed() {
        // Once an ad has shown or the unlock flag is set, back leaves at once. Otherwise the first
        // press only opens the gate dialog: its first callback leaves and its second opens
        // purchase. Later presses call only the default back handling.
        if (!isUnlockShown && !isAdShowing) {
            if (!firstBackPress) {
                super.onBackPressed()
                return
            }
            firstBackPress = false
            InterstitialGate.showDialog(this@GenderSwapResultActivity, {
                super.onBackPressed()
            }, {
                openPurchase()
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseVipEvent(event: VipPurchaseEvent) {
        // Runs on the main thread because of ThreadMode.MAIN. The 200 ms delay comes before the
        // lock layer is removed and the image is set again.
        // The swap is requested now for the photo that was shown under the lock; its picture
        // replaces the shown one when it arrives.
        mBinding.genderSwapLoadingView.visibility = View.VISIBLE
        mBinding.genderSwapLoadingView.binding.genderSwapScanView.startAnimation()
        val handler = GenderSwapResultHandler(this)
        S3Uploader.listener = handler
        HoroscopeApi.request(
            "/v1/user/credential",
            AWSBean::class.java,
            ApiClient.buildRequest("/v1/user/credential", "GET", null, null),
            BitmapUploadCallback(Analytics.mSourceBitmap, handler)
        )
        mBinding.layoutLock.postDelayed({
            mBinding.ivResult.setImageBitmap(
                resultBitmap
            )
            mBinding.layoutLock.visibility = View.GONE
        }, 200)
    }
}
