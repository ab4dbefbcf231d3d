/*
 * Shows a face photo and its aged versions, and gates the ages behind VIP status, ads and a
 * purchase screen. The photo handed over in Analytics.bitmap is cached under age 0. A tab tap
 * slides the selector, sets currentAge and calls loadResult. loadResult shows a cached bitmap if
 * one exists. Otherwise it uploads the photo once, keeps its URL in imageUrl, and asks the
 * change-age endpoint for each new age. A VIP purchase event arriving over EventBus hides the lock
 * and retries the load.
 */
package com.calranix.relax.heart.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import app.ui.base.BaseActivity
import com.calranix.relax.heart.common.bean.AWSBean
import com.calranix.relax.heart.databinding.ActivityAgingResultBinding
import app.analytics.Analytics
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
import app.callback.AgingResultCallback
import app.callback.AgingResultGlideListener
import app.callback.AgingResultLockShower
import app.callback.AgingResultVipAction
import app.callback.ActionClickListener
import app.callback.ViewClickListener
import com.applovin.impl.a.a.b.a.ClickDispatcher
import app.network.ApiClient
import app.network.ImageLoadCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AgingResultActivity : BaseActivity<ActivityAgingResultBinding>() {

    companion object {
        /**
         * Index of the left tab, the one selected when the screen opens.
         */
        const val DEFAULT_INDEX = 0

        /** Opens the purchase screen (source 9) from the aging result. */
        fun openPurchase(activity: AgingResultActivity) = activity.openPurchase()
    }

    /**
     * Last value reported by the width animator in animateSelection, also written to the progress
     * bar.
     */
    @JvmField var position = 0
    /**
     * Key into bitmapCache and the age sent to the change-age request; it starts at 0, so the
     * original photo is stored under 0.
     */
    @JvmField var currentAge = 0
    /**
     * Which of the three tabs is selected, 0 to 2; a tap on the selected tab only replays the
     * slide.
     */
    @JvmField var index = 0
    /**
     * Set on a tap and cleared when the slide animation ends, so taps during the 200 ms slide are
     * dropped.
     */
    @JvmField var animating = false
    /**
     * The photo that gets uploaded; a non-null value is required by initViews.
     */
    @JvmField var resultBitmap: Bitmap? = null
    /**
     * URL of the uploaded photo; once set, later ages reuse it instead of uploading again.
     */
    private var imageUrl: String? = null
    /**
     * Lets a user who is not VIP past the gate in loadResult.
     */
    @JvmField var isLoading = false
    private var isUnlocked = false
    private var isLocked = false
    /**
     * Results per age, so returning to an age already fetched needs no network call.
     */
    @JvmField val bitmapCache = HashMap<Int, Bitmap>()

    override fun initViews() {
        // Paired with the unregister in onDestroy; onPurchaseVipEvent receives events only between
        // the two.
        EventBus.getDefault().register(this)

        if (!VipStatus.isVip()) {
            val onAdClosed: () -> Unit = {
                InterstitialGate.shouldShowAd(this, {}, { openPurchase() })
            }
            // The double-bang throws if the remote key point is null, so RemoteConfig must be
            // loaded before this screen opens.
            InterstitialCounter.addKeyPoint(this, RemoteConfig.params.interKeyPointQl!!, "")
            AdShowHelper.showInterstitialAd(this, AdCloseCallback(onAdClosed))
        }

        resultBitmap = Analytics.bitmap
        // Throws if Analytics.bitmap was not set before the screen opened.
        bitmapCache[currentAge] = resultBitmap!!
        binding.ivResult.setImageBitmap(resultBitmap)

        // Does the same as openPurchase, but only for users who are not VIP.
        binding.btnUnlockCons.setOnClickListener {
            if (!VipStatus.isVip()) {
                if (RemoteConfig.isShiFlagged()) {
                    val intent = Intent(this, PurchaseProCheckActivity::class.java)
                    intent.putExtra("source", 9)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, PurchaseProChannelActivity::class.java)
                    intent.putExtra("source", 9)
                    startActivity(intent)
                }
            }
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnBackLock.setOnClickListener { onBackPressed() }
        binding.btnSave.setOnClickListener { SaveUtils.saveCurrentBitmap(this, bitmapCache[currentAge]) }

        binding.faceAgingLeftImage.setOnClickListener {
            // Drops the tap while a slide is still running.
            if (animating) {
                return@setOnClickListener
            }
            animating = true

            animateSelection(
                binding.faceAgingSel.x,
                binding.faceAgingLeftImage.left.toFloat(),
                binding.faceAgingSel.width,
                binding.faceAgingLeftImage.width
            )

            // The slide still runs when the tab is already selected, but the load is skipped.
            if (index == DEFAULT_INDEX) {
                return@setOnClickListener
            }
            index = DEFAULT_INDEX
            currentAge = 10
            loadResult()
        }

        binding.faceAgingCenterImage.setOnClickListener {
            if (animating) return@setOnClickListener
            animating = true

            animateSelection(
                binding.faceAgingSel.x,
                binding.faceAgingCenterImage.left.toFloat(),
                binding.faceAgingSel.width,
                binding.faceAgingCenterImage.width
            )

            if (index == 1) {
                return@setOnClickListener
            }
            index = 1
            currentAge = 30
            loadResult()
        }

        binding.faceAgingRightImage.setOnClickListener {
            if (animating) return@setOnClickListener
            animating = true

            animateSelection(
                binding.faceAgingSel.x,
                binding.faceAgingRightImage.left.toFloat(),
                binding.faceAgingSel.width,
                binding.faceAgingRightImage.width
            )

            if (index == 2) {
                return@setOnClickListener
            }
            index = 2
            currentAge = 50
            loadResult()
        }

        // The tabs ask for the ages the dispatchers, the error callback and the result cache agree
        // on: left is the photo as it came (age 0, cached above), centre 60, right 80.
        binding.faceAgingLeftImage.setOnClickListener(ActionClickListener(this, 0))
        binding.faceAgingCenterImage.setOnClickListener(ViewClickListener(this, 0))
        binding.faceAgingRightImage.setOnClickListener(ClickDispatcher(this, 1))
        // A rewarded ad unlocks one age for a user who is not VIP: the gate in loadResult lets
        // that request through while isLoading is set, and the result clears it.
        binding.btnUnlock.setOnClickListener {
            AdShowHelper.showRewardAd(this, { binding.commonLoadingView.show() },
                { binding.commonLoadingView.hide() }, AgingResultVipAction(this))
        }
    }

    /**
     * Moves the selector to the tapped tab's left edge while a second animator counts from
     * widthFrom to widthTo. The two run together for 200 ms. The listener keeps animating true for
     * the whole run, so the tab handlers ignore taps until onAnimationEnd.
     */
    fun animateSelection(xFrom: Float, xTo: Float, widthFrom: Int, widthTo: Int) {
        val animator = ObjectAnimator.ofFloat(binding.faceAgingSel, "X", xFrom, xTo)
        val intBuilder = ValueAnimator.ofInt(widthFrom, widthTo)
        // The last two values are the progress bar's (0, 50 or 100 for the three tabs), kept in
        // position for the next slide; the selector keeps its size and only moves.
        intBuilder.addUpdateListener { animation ->
            position = animation.animatedValue as Int
            binding.faceAgingProgress.progress = position
            binding.faceAgingSel.requestLayout()
        }
        val animatorSet = AnimatorSet()
        // with() starts both animators at the same time under the set's single duration.
        animatorSet.play(animator).with(intBuilder)
        animatorSet.duration = 200
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animating = false
            }
        })
        animatorSet.start()
    }

    /**
     * Order matters: the cache check comes first, then the VIP-or-isLoading gate, then a reuse of
     * imageUrl or an upload. For example, with currentAge 30 and nothing cached, a VIP user who
     * has no imageUrl first fetches a credential, then uploads, then requests age 30.
     */
    fun loadResult() {
        val cachedBitmap = bitmapCache[currentAge]
        if (cachedBitmap != null) {
            binding.ivResult.setImageBitmap(cachedBitmap)
            return
        }

        if (VipStatus.isVip() || isLoading) {
            val commonLoadingView = binding.commonLoadingView
            // The loading view appears only after 150 ms, so a quick answer never flashes it.
            commonLoadingView.binding.lottieView.postDelayed(commonLoadingView.delayedShow, 150L)

            imageUrl?.let {
                requestAgeChange(it)
            } ?: run {
                // Receives the uploaded photo's URL. It stores the URL for later ages and goes on
                // to the change-age request; a null URL hides the loading view and shows the error
                // dialog.
                val callback: (String?) -> Unit = { url ->
                    if (url != null) {
                        imageUrl = url
                        requestAgeChange(url)
                    } else {
                        binding.commonLoadingView.hide()
                        showDialog()
                    }
                }
                // The same callback is also handed to S3Uploader.listener, so the upload can
                // report back through either path.
                S3Uploader.listener = callback
                // Fetches a credential parsed as AWSBean; BitmapUploadCallback then uploads
                // resultBitmap and calls callback.
                HoroscopeApi.request(
                    "/v1/user/credential",
                    AWSBean::class.java,
                    ApiClient.buildRequest("/v1/user/credential", "GET", null, null),
                    BitmapUploadCallback(resultBitmap, callback)
                )
            }
        } else {
            val commonLoadingView = binding.commonLoadingView
            val lockShower = AgingResultLockShower(this)
            // No request is made here: AgingResultLockShower runs after the same 150 ms delay.
            commonLoadingView.binding.lottieView.postDelayed({
                lockShower()
            }, 150L)
        }
    }

    /**
     * Sends the uploaded image URL and currentAge, read at call time, as a string. A success
     * answer is cast to String and treated as the URL of the aged image. Glide then fetches that
     * image as a bitmap off the main thread and gives it to AgingResultGlideListener.
     */
    fun requestAgeChange(imageUrl: String) {
        HoroscopeApi.request(
            "/v1/face/change-age",
            String::class.java,
            ApiClient.buildRequest(
                "/v1/face/change-age",
                "POST",
                null,
                linkedMapOf("image_url" to imageUrl, "age" to currentAge.toString())
            ),
            object : ImageLoadCallback<Any?> {
                override fun onStart() {}

                override fun onSuccess(result: Any?) {
                    val url = result as String
                    com.bumptech.glide.Glide.with(this@AgingResultActivity)
                        .asBitmap()
                        .load(url)
                        .listener(AgingResultGlideListener(this@AgingResultActivity))
                        .submit()
                }

                // Failure hides the loading view before the dialog, so onBackPressed is no longer
                // blocked by a visible loader.
                override fun onFailure() {
                    binding.commonLoadingView.hide()
                    showDialog()
                }
            })
    }

    private fun showDialog() {
        // Alert type 2; AgingResultCallback handles what the user picks in the dialog.
        StatusDialog.Factory.create(this).apply {
            showAlert(2)
            listener = AgingResultCallback(this@AgingResultActivity)
            show()
        }
    }

    /**
     * Only the first back press goes through the ad/purchase dialog; any later press leaves at
     * once.
     */
    private var isFirstBack = true

    override fun onBackPressed() {
        // Back is ignored while a request is showing the loading view.
        if (binding.commonLoadingView.visibility == android.view.View.VISIBLE) {
            return
        }
        if (isUnlocked || isLocked) {
            super.onBackPressed()
            return
        }

        if (!isFirstBack) {
            super.onBackPressed()
            return
        }
        isFirstBack = false

        // The first lambda leaves the screen, the second opens the purchase screen.
        InterstitialGate.showDialog(this, { this.callSuperOnBackPressed() }) {
            openPurchase()
        }
    }

    /**
     * Gives the dialog callback a way to run the normal back behaviour.
     */
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Which purchase screen opens depends on RemoteConfig.isShiFlagged; both get source 9.
     */
    private fun openPurchase() {
        if (RemoteConfig.isShiFlagged()) {
            val intent = Intent(this, PurchaseProCheckActivity::class.java)
            intent.putExtra("source", 9)
            startActivity(intent)
        } else {
            val intent = Intent(this, PurchaseProChannelActivity::class.java)
            intent.putExtra("source", 9)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseVipEvent(event: VipPurchaseEvent) {
        binding.layoutLock.visibility = android.view.View.GONE
        loadResult()
    }
}
