/*
 * Shows the predicted baby result. VIP users see the generated picture; everyone else sees a
 * bundled sample drawable, blurred, behind a lock layer. Random parent-likeness percentages set
 * the position of the parent markers. Unlocking comes either from a rewarded ad
 * (ShowLoadingAction, VipResultCallback, VipGrantAction) or from a purchase that arrives as a
 * VipPurchaseEvent over EventBus; both paths end in onPurchaseVipEvent, which hides the lock and
 * requests credentials for sending a parent bitmap on. Those callbacks set purchased and
 * backAdShown, which decide whether onBackPressed still intercepts back, and the EventBus
 * registration in initViews is paired with unregister in onDestroy.
 */
package com.calranix.relax.heart.activity

import app.analytics.Analytics
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import app.callback.LoadingShowTask
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseActivity
import app.callback.DialogCancelListener
import app.callback.NativeAdHolder
import app.callback.ResultClickListener
import com.calranix.relax.heart.common.bean.AWSBean
import com.calranix.relax.heart.databinding.ActivityResultBabyBinding
import app.dialogs.StatusDialog
import app.billing.VipPurchaseEvent
import app.ads4.AdCloseCallback
import app.ads4.AdShowHelper
import app.ads4.BitmapUploadCallback
import app.ads4.HoroscopeApi
import app.ads4.InterstitialCounter
import app.ads4.InterstitialGate
import app.ads4.RemoteConfig
import app.ads4.S3Uploader
import app.ads4.VipStatus
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.xutils.common.util.DensityUtil
import app.util.DrawableUtil
import app.debug.ScreenUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class ResultBabyActivity : BaseActivity<ActivityResultBabyBinding>() {

    /**
     * Zero to three, picked once in initViews; it selects which of the four sample drawables for
     * the chosen skin gets blurred.
     */
    var babyIndex = 0
    var vipUnlocked = false
    /**
     * Set by VipResultCallback after a successful reward; once true, back presses are no longer
     * intercepted.
     */
    var backAdShown = false
    /**
     * Set by VipGrantAction; like backAdShown, it turns off back interception.
     */
    var purchased = false
    /**
     * Cleared on the first intercepted back press, so the exit dialog appears at most once.
     */
    var firstBack = true

    override fun initViews() {
        // Must be registered before any VipPurchaseEvent can arrive; onDestroy undoes it.
        EventBus.getDefault().register(this)

        if (!VipStatus.isVip()) {
            // Runs only after the interstitial closes, so the gate check follows the ad instead of
            // running alongside it.
            val action = fun() {
                InterstitialGate.shouldShowAd(this, NoOpAction, ResultBabyActivityRunner(this))
            }
            // The !! throws if the remote parameter is null, and that happens before any ad is
            // shown.
            InterstitialCounter.addKeyPoint(this, RemoteConfig.params.interKeyPointQl!!, "")
            AdShowHelper.showInterstitialAd(this, AdCloseCallback(action))
        }

        // Pushes the back button down by the status bar height so it is not drawn under the status
        // bar.
        val params = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()
        // Random.nextInt(4) gives 0 to 3, and the +1 below maps that to drawable suffixes 1 to 4.
        babyIndex = Random.nextInt(4)
        if (VipStatus.isVip()) {
            binding.layoutLock.visibility = View.GONE
            binding.ivBabyImage.setImageBitmap(Analytics.mResultBitmap)
        } else {
            val res = resources
            // A missing extra defaults to 1, and any value outside 1 to 4 keeps the white default.
            // Example: skin 2 with babyIndex 2 looks up ic_baby_yellow3.
            val resultSkin = intent.getIntExtra("result_skin", 1)
            var skin = "white"
            when (resultSkin) {
                1 -> skin = "white"
                2 -> skin = "yellow"
                3 -> skin = "black"
                4 -> skin = "other"
            }
            // getIdentifier returns 0 when no drawable has the built name, and getDrawable then
            // throws, so every skin and suffix pair must exist as a resource.
            val drawable = res.getDrawable(
                resources.getIdentifier(
                    "ic_baby_$skin${babyIndex + 1}",
                    "drawable",
                    this.packageName
                )
            )
            val source = DrawableUtil.toBitmap(drawable)
            // Locked preview: shrink to a tenth, then stack blur with radius 5
            val blurBitmap =
                Bitmap.createScaledBitmap(source, source.width / 10, source.height / 10, false)
            // The blur works on the downscaled copy, so an 800 by 600 source becomes 80 by 60. A
            // source under 10 px on a side scales to 0, which createScaledBitmap rejects.
            val w = blurBitmap.width
            val h = blurBitmap.height
            val wh = w * h
            val pix = IntArray(wh)
            blurBitmap.getPixels(pix, 0, w, 0, 0, w, h)
            val wm = w - 1
            val hm = h - 1
            val red = IntArray(wh)
            val green = IntArray(wh)
            val blue = IntArray(wh)
            val vmin = IntArray(max(w, h))
            // Lookup table that divides by 36, the sum of the weights 6 - |i| for i in -5..5 (6 +
            // 2*(5+4+3+2+1)). The largest weighted sum is 255*36 = 9180, which stays below the
            // table size 9216 = 256*36.
            val dv = IntArray(9216)
            for (i in 0 until 9216) {
                dv[i] = i / 36
            }
            // Ring buffer holding the 11 pixels of the current window, each as red, green and
            // blue; stackPointer marks the centre slot.
            val stack = Array(11) { IntArray(3) }
            var yi = 0
            var yw = 0
            // Horizontal pass: reads pix row by row and writes the blurred channels into red,
            // green and blue, which the vertical pass then reads.
            for (y in 0 until h) {
                var rsum = 0
                var gsum = 0
                var bsum = 0
                var routsum = 0
                var goutsum = 0
                var boutsum = 0
                // insum totals the pixels right of centre, and outsum totals the centre plus those
                // left of it. Each step the weighted sum drops outsum and gains insum, which
                // shifts every weight by one without re-summing the window.
                var rinsum = 0
                var ginsum = 0
                var binsum = 0
                for (i in -5..5) {
                    // Positions below 0 are clamped to column 0, so the first pixel fills the
                    // centre and all five left slots of the starting window.
                    val p = pix[min(wm, max(i, 0)) + yi]
                    val sir = stack[i + 5]
                    sir[0] = (p and 0xff0000) shr 16
                    sir[1] = (p and 0xff00) shr 8
                    sir[2] = p and 0xff
                    val rbs = 6 - abs(i)
                    rsum += sir[0] * rbs
                    gsum += sir[1] * rbs
                    bsum += sir[2] * rbs
                    if (i > 0) {
                        rinsum += sir[0]
                        ginsum += sir[1]
                        binsum += sir[2]
                    } else {
                        routsum += sir[0]
                        goutsum += sir[1]
                        boutsum += sir[2]
                    }
                }
                var stackPointer = 5
                for (x in 0 until w) {
                    red[yi] = dv[rsum]
                    green[yi] = dv[gsum]
                    blue[yi] = dv[bsum]
                    rsum -= routsum
                    gsum -= goutsum
                    bsum -= boutsum
                    // (stackPointer - 5 + 11) % 11 is the leftmost, oldest slot; it leaves the
                    // window and is overwritten by the incoming pixel.
                    var sir = stack[(stackPointer - 5 + 11) % 11]
                    routsum -= sir[0]
                    goutsum -= sir[1]
                    boutsum -= sir[2]
                    // The incoming column, x + 6 clamped to the last column, is the same for every
                    // row, so it is computed on row 0 only and reused.
                    if (y == 0) {
                        vmin[x] = min(x + 5 + 1, wm)
                    }
                    val p = pix[vmin[x] + yw]
                    sir[0] = (p and 0xff0000) shr 16
                    sir[1] = (p and 0xff00) shr 8
                    sir[2] = p and 0xff
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                    rsum += rinsum
                    gsum += ginsum
                    bsum += binsum
                    // The slot after the old centre becomes the new centre and moves from the
                    // right-side total to the left-side total.
                    stackPointer = (stackPointer + 1) % 11
                    sir = stack[stackPointer % 11]
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                    rinsum -= sir[0]
                    ginsum -= sir[1]
                    binsum -= sir[2]
                    yi++
                }
                yw += w
            }
            // Vertical pass: runs the same sliding window down each column over the horizontal
            // results, writing the final colour back into pix.
            for (x in 0 until w) {
                var yp = -5 * w
                var rsum = 0
                var gsum = 0
                var bsum = 0
                var routsum = 0
                var goutsum = 0
                var boutsum = 0
                var rinsum = 0
                var ginsum = 0
                var binsum = 0
                for (i in -5..5) {
                    // yp starts five rows above the top and is clamped to row 0. It stops
                    // advancing once i reaches hm, so very short images repeat their last row.
                    val offset = max(0, yp) + x
                    val sir = stack[i + 5]
                    sir[0] = red[offset]
                    sir[1] = green[offset]
                    sir[2] = blue[offset]
                    val rbs = 6 - abs(i)
                    rsum += red[offset] * rbs
                    gsum += green[offset] * rbs
                    bsum += blue[offset] * rbs
                    if (i > 0) {
                        rinsum += sir[0]
                        ginsum += sir[1]
                        binsum += sir[2]
                    } else {
                        routsum += sir[0]
                        goutsum += sir[1]
                        boutsum += sir[2]
                    }
                    if (i < hm) {
                        yp += w
                    }
                }
                var stackPointer = 5
                var pos = x
                for (y in 0 until h) {
                    // Keeps the original pixel's alpha byte and replaces only the three colour
                    // bytes.
                    pix[pos] = (pix[pos] and 0xffffff.inv()) or (dv[rsum] shl 16) or
                            (dv[gsum] shl 8) or dv[bsum]
                    rsum -= routsum
                    gsum -= goutsum
                    bsum -= boutsum
                    var sir = stack[(stackPointer - 5 + 11) % 11]
                    routsum -= sir[0]
                    goutsum -= sir[1]
                    boutsum -= sir[2]
                    // Row offsets for y + 6, clamped to the last row and premultiplied by w, are
                    // filled on column 0 and reused. They overwrite the column values vmin held
                    // from the horizontal pass.
                    if (x == 0) {
                        vmin[y] = min(y + 6, hm) * w
                    }
                    val p = vmin[y] + x
                    sir[0] = red[p]
                    sir[1] = green[p]
                    sir[2] = blue[p]
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                    rsum += rinsum
                    gsum += ginsum
                    bsum += binsum
                    stackPointer = (stackPointer + 1) % 11
                    sir = stack[stackPointer]
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                    rinsum -= sir[0]
                    ginsum -= sir[1]
                    binsum -= sir[2]
                    pos += w
                }
            }
            blurBitmap.setPixels(pix, 0, w, 0, 0, w, h)
            // The main image and the copy inside the lock layer show the same blurred bitmap.
            binding.layoutLock.visibility = View.VISIBLE
            binding.ivBabyImage.setImageBitmap(blurBitmap)
            binding.ivBabyImageLock.setImageBitmap(blurBitmap)
        }
        binding.ivBabyFatherImage.setImageBitmap(Analytics.fatherBitmap)
        binding.ivBabyMotherImage.setImageBitmap(Analytics.motherBitmap)
        val instance = Random.Default
        // nextInt's upper bound is exclusive, so the parent matching result_gender gets 80 to 98
        // and the other parent gets 60 to 79. Example: with result_gender 1, the father falls in
        // 80..98 and the mother in 60..79.
        val gender = gender()
        val fatherFrom = if (gender == 1) 80 else 60
        val fatherUntil = if (gender == 1) 99 else 80
        val fatherNum = instance.nextInt(fatherFrom, fatherUntil)
        val motherNum = instance.nextInt(if (gender() == 2) 80 else 60,
            if (gender() == 2) 99 else 80
        )
        binding.ivFatherNum.setText("$fatherNum%")
        binding.ivMotherNum.setText("$motherNum%")
        binding.ivFatherNumLock.setText("$fatherNum%")
        binding.ivMotherNumLock.setText("$motherNum%")
        val layoutParams = binding.ivFatherView.layoutParams as ConstraintLayout.LayoutParams
        // Higher likeness gives a smaller margin. Example: fatherNum 90 gives dip2px(10) +
        // dip2px(20), and the mother's marker is mirrored on the right.
        layoutParams.leftMargin =
            DensityUtil.dip2px((100 - fatherNum).toFloat()) + DensityUtil.dip2px(
                20f
            )
        val layoutParams2 = binding.ivMotherView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.rightMargin =
            DensityUtil.dip2px((100 - motherNum).toFloat()) + DensityUtil.dip2px(
                20f
            )
        binding.ivMotherView.requestLayout()
        binding.ivFatherView.requestLayout()

        // The locked layout uses 127 instead of 100, so at 90 the margin is dip2px(20) +
        // dip2px(37).
        val layoutParams3 = binding.ivFatherViewLock.layoutParams as ConstraintLayout.LayoutParams
        layoutParams3.leftMargin = DensityUtil.dip2px(20f) + DensityUtil.dip2px((127 - fatherNum).toFloat())
        val layoutParams4 = binding.ivMotherViewLock.layoutParams as ConstraintLayout.LayoutParams
        layoutParams4.rightMargin = DensityUtil.dip2px(20f) + DensityUtil.dip2px((127 - motherNum).toFloat())
        binding.ivMotherViewLock.requestLayout()
        binding.ivFatherViewLock.requestLayout()
        binding.ivBack.setOnClickListener(com.applovin.impl.a.a.b.a.ClickDispatcher(this, 5))
        binding.btnBackLock.setOnClickListener(ResultClickListener(this, 4))
        // Finishing here keeps this result out of the back stack once the new baby flow starts.
        binding.tvBabyBtn.setOnClickListener { startActivity(Intent(this, FutureBabyActivity::class.java)); finish() }
        // Rewarded flow: the loading view shows first, VipResultCallback hides it and handles the
        // outcome, and VipGrantAction performs the unlock.
        binding.btnUnlockCons.setOnClickListener(
            { AdShowHelper.showRewardAd(this, ShowLoadingAction(this), VipResultCallback(this), VipGrantAction(this)) }
        )
    }

    /**
     * Reads result_gender on every call; a missing extra counts as 1.
     */
    fun gender(): Int {
        return intent.getIntExtra("result_gender", 1)
    }

    /**
     * Delivered on the main thread because it touches views; VipGrantAction also calls it
     * directly. The two branches differ only in which parent bitmap they pick by gender.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseVipEvent(event: VipPurchaseEvent) {
        binding.layoutLock.visibility = View.GONE
        val commonLoadingView = binding.commonLoadingView
        // Shows the loading animation 150 ms later through the lottie view's handler.
        commonLoadingView.binding.lottieView.postDelayed(LoadingShowTask(commonLoadingView, 15), 150)
        if (gender() == 1) {
            val bitmap = Analytics.fatherBitmap
            val nativeAdHolder = NativeAdHolder(this)
            // S3Uploader.listener is shared static state, so the latest holder replaces any
            // earlier one.
            S3Uploader.listener = nativeAdHolder
            val client = HoroscopeApi
            val uploadCallback = BitmapUploadCallback(bitmap, nativeAdHolder)
            // Fetches credentials as an AWSBean; BitmapUploadCallback receives the response
            // together with the chosen bitmap and the holder.
            client.request(
                "/v1/user/credential",
                AWSBean::class.java,
                ApiClient.buildRequest("/v1/user/credential", "GET", null, null),
                uploadCallback
            )
        } else {
            val bitmap = Analytics.motherBitmap
            val nativeAdHolder = NativeAdHolder(this)
            S3Uploader.listener = nativeAdHolder
            val client = HoroscopeApi
            val uploadCallback = BitmapUploadCallback(bitmap, nativeAdHolder)
            client.request(
                "/v1/user/credential",
                AWSBean::class.java,
                ApiClient.buildRequest("/v1/user/credential", "GET", null, null),
                uploadCallback
            )
        }
    }

    /**
     * Until a purchase or the rewarded flow completes, back is intercepted. The first press only
     * shows the dialog, whose first action leaves and second opens the purchase page. Later
     * presses run the default back handling alone.
     */
    override fun onBackPressed() {
        // purchased and backAdShown are set by VipGrantAction and VipResultCallback.
        if (!purchased && !backAdShown) {
            if (!firstBack) return super.onBackPressed()
            firstBack = false
            InterstitialGate.showDialog(this, { super.onBackPressed() }, { openPurchasePage() })
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery so the subscription does not outlive the activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sets both flags before calling onPurchaseVipEvent, so back presses already pass through when
     * the unlock begins.
     */
    class VipGrantAction(private val activity: ResultBabyActivity) : () -> Unit {
        override fun invoke() {
            activity.vipUnlocked = true
            activity.purchased = true
            activity.onPurchaseVipEvent(VipPurchaseEvent())
        }
    }

    /** The gate's second action: the purchase page. */
    fun proceed() = openPurchasePage()

    /**
     * isShiFlagged picks the target screen; both targets get source 10.
     */
    fun openPurchasePage() {
        if (RemoteConfig.isShiFlagged()) {
            val intent = Intent(this, PurchaseProCheckActivity::class.java)
            intent.putExtra("source", 10)
            startActivity(intent)
        } else {
            val intent = Intent(this, PurchaseProChannelActivity::class.java)
            intent.putExtra("source", 10)
            startActivity(intent)
        }
    }

    class ShowLoadingAction(private val activity: ResultBabyActivity) : () -> Unit {
        override fun invoke() {
            activity.binding.commonLoadingView.show()
        }
    }

    /**
     * Hides loading whatever the result. On success it also stops back interception and shows the
     * gate dialog with a no-op first action.
     */
    class VipResultCallback(private val activity: ResultBabyActivity) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            activity.binding.commonLoadingView.hide()
            if (result) {
                activity.backAdShown = true
                InterstitialGate.showDialog(activity, NoOpCallback, ResultBabyActivityTask(activity))
            }
        }
    }

    companion object {
        @JvmStatic
        public fun showCancelDialog(activity: ResultBabyActivity) {
            // The listener is attached before show, so the dialog's cancel goes to
            // DialogCancelListener for this activity.
            val dialog = StatusDialog.Factory.create(activity)
            dialog.showAlert(2)
            dialog.listener = DialogCancelListener(activity)
            dialog.show()
        }

        const val NONE = 0

        /** The baby picture could not be made or loaded: loading ends and the failure sheet shows. */
        @JvmStatic
        fun showBabyFailure(activity: ResultBabyActivity) {
            activity.binding.commonLoadingView.hide()
            showCancelDialog(activity)
        }
    }
}
