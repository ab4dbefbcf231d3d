/*
 * Runs the baby prediction flow: the user picks a skin type, takes a father photo and a mother
 * photo through CameraActivity, and the page then moves on to ResultBabyActivity with the gender
 * and skin. Each returned photo is copied from Analytics.capturedBitmap into the father or mother
 * slot according to selectedSide, shown on its card and passed to one shared face analyzer. The
 * start button turns on once both bitmaps exist, but the transition also needs fatherReady and
 * motherReady, which analyzeParent clears before each analysis. The companion helpers show status
 * dialogs wired back to this activity.
 */
package com.calranix.relax.heart.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdController
import app.ads2.BannerAd
import app.ads2.InterstitialPreloader
import app.ads4.VipStatus
import app.billing.FinishEvent
import app.callback.AnimatorEndListener
import app.callback.MotherFacesListener
import android.graphics.Bitmap
import com.applovin.exoplayer2.a.d_2
import com.huawei.hms.mlsdk.common.MLFrame
import app.callback.BabySkinSelectListener
import app.callback.FatherFaceLineListener
import app.callback.FutureBabyAdListener
import app.callback.FutureBabyFinishListener
import app.callback.FutureBabyResetCallback
import app.callback.MotherFaceLineListener
import app.debug.DebugLog as DebugLogger
import app.dialogs.StatusDialog
import org.greenrobot.eventbus.EventBus
import app.analytics.Analytics
import app.ui.base.BaseActivity
import app.debug.ScreenUtils
import com.calranix.relax.heart.databinding.ActFutureBabyBinding
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer
import com.huawei.hms.mlsdk.face.MLFaceAnalyzerSetting
import org.xutils.common.util.DensityUtil
import kotlin.random.Random

class FutureBabyActivity : BaseActivity<ActFutureBabyBinding>() {
    var lifecycleCallback: AdController? = null
    /**
     * Set to 1 or 2 just before the camera opens and read in onActivityResult; any other value,
     * including the initial -1, takes the mother branch.
     */
    var selectedSide = -1
    var faceAnalyzer: MLFaceAnalyzer? = null
    var fatherReady = false
    var motherReady = false
    var unlocked = false;

    /**
     * Non-VIP users get a random 1 or 2 in initViews, and otherwise it stays at its initial 0
     * here. It is sent as result_gender.
     */
    var genderType = 0

    /**
     * Sent as result_skin when the result screen opens.
     */
    var skinType = 0

    /** Which parent's photo went to the baby request: 1 father, 2 mother. */
    @JvmField
    var sampleType = 0

    override fun initViews() {
        if (!VipStatus.isVip()) {
            // nextInt(2) returns 0 or 1, which maps to 1 or 2, so rd = 1 gives genderType 2.
            val rd = Random.nextInt(2)
            genderType = if (rd == 0) 1 else 2;
        }
        binding.idAdBannerLayout.visibility = View.GONE
        BannerAd.loadBanner(
            this@FutureBabyActivity,
            binding.idAdBannerLayout,
            FutureBabyAdListener(this@FutureBabyActivity)
        )
        //取StatusBar高度
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout();
        binding.ivBack.setOnClickListener { finish() }
        binding.ivBabyFatherImage.setOnClickListener {
            selectedSide = 1
            // Both cards use request code 10001, the only code onActivityResult handles, and
            // selectedSide, set first, tells the two results apart.
            CameraActivity.Launcher.start(this, 10001)
        }
        binding.ivBabyMotherImage.setOnClickListener {
            selectedSide = 2
            CameraActivity.Launcher.start(this, 10001)
        }
        binding.tvBabyBtn.setOnClickListener {
            startTransitionAnimation()
        }
        binding.skinView.setBabySkinListener(BabySkinSelectListener(this))
        // The skin picker is the first page the user meets; a choice closes it (BabySkinSelectListener).
        binding.skinView.visibility = View.VISIBLE
        binding.faceFatherPointView.setFaceLineDrawCompleteListener(FatherFaceLineListener(this))
        binding.faceMotherPointView.setFaceLineDrawCompleteListener(MotherFaceLineListener(this))

        //创建分析器
        val setting = MLFaceAnalyzerSetting.Factory()
            .setKeyPointType(1)
            // 脸部轮廓
            .setShapeType(2)
            .setTracingAllowed(false, 1)
            .setPerformanceType(2)
            // 是否检测人脸姿态角
            .setPoseDisabled(true)
            .create()
        // Built once and reused for both parents' photos in analyzeParent.
        this.faceAnalyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer(setting)

        // Disabled and dimmed until onActivityResult sees both parent bitmaps.
        binding.tvBabyBtn.alpha = 0.5f
        binding.tvBabyBtn.isEnabled = false

        InterstitialPreloader.get().preload(this)
    }

    /**
     * 开始转场动画
     */
    fun startTransitionAnimation() {
        // Both analyses must be marked ready. A non-VIP user always passes the second test, but a
        // VIP user passes only when unlocked is true, so a VIP click with unlocked false does
        // nothing.
        if (fatherReady && motherReady && (unlocked || !VipStatus.isVip())) {
            if (isDestroyed) {
                return
            }
            // CommonStartActivity subscribes to FinishEvent and finishes, which closes the start
            // page that launched this flow.
            EventBus.getDefault().post(FinishEvent())
            // 数字动画
            binding.tvBabyNum.animateToComplete(500L) {}
            binding.faceMotherPointView.visibility = View.GONE
            binding.faceFatherPointView.visibility = View.GONE
            binding.tvBabyFatherTitle.visibility = View.GONE
            binding.tvBabyMotherTitle.visibility = View.GONE
            // 跳转到下一个界面的lambda
            val nextScreen = {
                DebugLogger.instance().log("ceshi :    $genderType");
                val intent = Intent(this@FutureBabyActivity, ResultBabyActivity::class.java)
                intent.putExtra("result_gender", genderType)
                intent.putExtra("result_skin", skinType)
                this@FutureBabyActivity.startActivity(intent)
                this@FutureBabyActivity.finish()
            }

            // 动画效果
            val totalDuration = 500L // 总动画时长

            // The father card slides right by half its width plus 10 dp, and the mother card
            // slides left by the same amount. For example, 300 px cards at x 40 and x 400, with 10
            // dp as 30 px, both end at x 220.
            val fatherMoveAnimator = ObjectAnimator.ofFloat(
                binding.ivBabyFatherCard, "x", binding.ivBabyFatherCard.x,
                binding.ivBabyFatherCard.width / 2f + binding.ivBabyFatherCard.x + DensityUtil.dip2px(10f)
            )
            val motherMoveAnimator = ObjectAnimator.ofFloat(
                binding.ivBabyMotherCard, "x", binding.ivBabyMotherCard.x,
                binding.ivBabyMotherCard.x - binding.ivBabyMotherCard.width / 2f - DensityUtil.dip2px(10f)
            )

            // Both animators play together with linear timing over totalDuration, and the listener
            // holding nextScreen is added before start().
            val animatorSet = AnimatorSet().apply {
                duration = totalDuration
                interpolator = LinearInterpolator()
                play(fatherMoveAnimator).with(motherMoveAnimator)
            }
            animatorSet.addListener(AnimatorEndListener(nextScreen))
            animatorSet.start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 10001 is handled, so a cancelled camera leaves the cards and
        // flags as they were.
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                if (selectedSide == 1) {
                    Analytics.fatherBitmap = Analytics.capturedBitmap
                    binding.ivBabyFatherImage.setImageBitmap(Analytics.fatherBitmap)
                    analyzeParent(Analytics.fatherBitmap, true)
                } else {
                    Analytics.motherBitmap = Analytics.capturedBitmap
                    binding.ivBabyMotherImage.setImageBitmap(Analytics.motherBitmap)
                    analyzeParent(Analytics.motherBitmap, false)
                }
                // Reads the shared Analytics fields, so the button turns on once both slots hold a
                // bitmap, whichever photo arrived last.
                val fatherBitmap = Analytics.fatherBitmap;
                val motherBitmap = Analytics.motherBitmap;
                if (fatherBitmap != null && motherBitmap != null) {
                    binding.tvBabyBtn.alpha = 1f
                    binding.tvBabyBtn.isEnabled = true
                }
                return
            }
        }
    }


    /**
     * Looks for the face on a parent's photo while that card's scan sweeps; the father's result
     * goes to d_2, the mother's to MotherFacesListener.
     */
    fun analyzeParent(bitmap: Bitmap?, father: Boolean) {
        // A null bitmap returns before the ready flag is touched.
        bitmap ?: return
        // Clearing the flag first means a retaken photo blocks startTransitionAnimation until the
        // flag is set again; resetScan then restarts that card's scan view.
        if (father) fatherReady = false else motherReady = false
        (if (father) binding.faceFatherScanView else binding.faceMotherScanView).resetScan(3)
        // If faceAnalyzer is null, no analysis starts and the flag stays false.
        faceAnalyzer?.asyncAnalyseFrame(MLFrame.fromBitmap(bitmap))?.a { faces ->
            if (father) d_2(0, this, bitmap).onSuccess(faces) else MotherFacesListener(0, this, bitmap).onSuccess(faces)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy; onPause and onResume forward to it only while it is set.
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

    companion object {


        /**
         * 隐藏扫描视图并显示完成对话框
         */
        fun showCompleteDialog(activity: FutureBabyActivity) {
            // Hides the scan and point views of both parents before the dialog appears.
            activity.binding.faceMotherScanView.visibility = View.GONE
            activity.binding.faceMotherPointView.visibility = View.GONE
            activity.binding.faceFatherScanView.visibility = View.GONE
            activity.binding.faceFatherPointView.visibility = View.GONE

            // The listener, a FutureBabyResetCallback bound to the activity, is set before show().
            StatusDialog.create(activity).apply {
                showAlert(6)
                listener = FutureBabyResetCallback(activity)
                show()
            }
        }

        /**
         * 显示扫描状态对话框
         */
        fun showScanDialog(activity: FutureBabyActivity) {
            // Uses the same dialog with a different alert code and a FutureBabyFinishListener, and
            // unlike showCompleteDialog it does not touch the scan views.
            StatusDialog.create(activity).apply {
                showAlert(2)
                listener = FutureBabyFinishListener(activity)
                show()
            }
        }
    }

}
