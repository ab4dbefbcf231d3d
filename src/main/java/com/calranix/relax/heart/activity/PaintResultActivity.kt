/*
 * Shows a photo next to seven paint styles and requests a styled version of the chosen one from
 * the server. Thumbnail taps and the other button listeners call back into processPaint, and
 * processPaint keeps track of one uploaded image URL. The first call uploads the bitmap through
 * S3Uploader to get that URL, and later calls reuse it when they request /v1/face/painting.
 * Non-VIP users first see an interstitial and the locked path. A VipPurchaseEvent from EventBus
 * hides the lock and repeats the request for the selected style. Back presses pass through a
 * loading guard and a one-time exit dialog.
 */
package com.calranix.relax.heart.activity

import android.content.Intent
import android.graphics.Bitmap
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads4.AdCloseCallback
import app.ads4.AdShowHelper
import app.ads4.BitmapUploadCallback
import app.ads4.HoroscopeApi
import app.ads4.InterstitialCounter
import app.ads4.InterstitialGate
import app.ads4.RemoteConfig
import app.ads4.S3Uploader
import app.ads4.VipStatus
import app.adapter.PaintThumbAdapter
import app.billing.VipPurchaseEvent
import app.callback.ResultClickListener
import app.callback.PaintResultLoadCallback
import app.callback.PaintResultRefreshCallback
import app.callback.PaintResultUnlockLambda
import app.callback.PaintThumbSelectListener
import app.analytics.Analytics
import app.dialogs.StatusDialog
import app.model.PaintResultItemBean
import app.network.ApiClient
import app.ui.base.BaseActivity
import app.callback.PaintClickListener as d_2
import app.callback.PaintClickListener as e_2
import app.callback.PaintClickListener as a_2
import com.calranix.relax.heart.common.bean.AWSBean
import com.calranix.relax.heart.databinding.ActivityPaintResultBinding
import com.calranix.relax.heart.views.PaintLoadingView
import com.future.me.face.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintResultActivity : BaseActivity<ActivityPaintResultBinding>() {

    var thumbAdapter: PaintThumbAdapter? = null
    lateinit var mItemList: ArrayList<PaintResultItemBean>
    private var originalBitmap: Bitmap? = null
    /**
     * Index into mItemList; DEFAULT_POSITION 0 is the entry for the original bitmap.
     */
    @JvmField
    var currentPosition = DEFAULT_POSITION
    /**
     * Set by the first successful upload. Later style requests skip the credential and upload
     * round trip.
     */
    private var imageUrl: String? = null
    @JvmField
    var selectedPosition = DEFAULT_POSITION

    /**
     * While true, processPaint skips the locked path even for non-VIP users. showPurchaseDialog
     * clears it.
     */
    @JvmField

    var isProcessing = false
    var hasUnlockedAll = false

    var isProUser = false
    /**
     * Bitmaps keyed by list position. initViews seeds position 0 with the original.
     */
    @JvmField
    var bitmapCache = ArrayMap<Int, Bitmap?>()

    override fun initViews() {
        EventBus.getDefault().register(this)
        // The gate runs only after the interstitial closes, and its second lambda leads to the
        // purchase screen.
        if (!VipStatus.isVip()) {
            InterstitialCounter.addKeyPoint(this, RemoteConfig.params.interKeyPointQl!!, "")
            AdShowHelper.showInterstitialAd(this, AdCloseCallback {
                InterstitialGate.shouldShowAd(
                    this,
                    {},
                    {
                        openPurchase()
                    }
                )
            })
        }
        originalBitmap = Analytics.bitmap
        bitmapCache[currentPosition] = originalBitmap
        val originalBeans: ArrayList<PaintResultItemBean> = arrayListOf(
            PaintResultItemBean(httpType = 3, thumbRes = R.drawable.ic_paint_thumb1, largeRes = R.drawable.ic_paint_thumb1, largeBitmap = null),
            PaintResultItemBean(httpType = 4, thumbRes = R.drawable.ic_paint_thumb2, largeRes = R.drawable.ic_paint_thumb2, largeBitmap = null),
            PaintResultItemBean(httpType = 0, thumbRes = R.drawable.ic_paint_thumb3, largeRes = R.drawable.ic_paint_thumb3, largeBitmap = null),
            PaintResultItemBean(httpType = 1, thumbRes = R.drawable.ic_paint_thumb4, largeRes = R.drawable.ic_paint_thumb4, largeBitmap = null),
            PaintResultItemBean(httpType = 2, thumbRes = R.drawable.ic_paint_thumb5, largeRes = R.drawable.ic_paint_thumb5, largeBitmap = null),
            PaintResultItemBean(httpType = 5, thumbRes = R.drawable.ic_paint_thumb6, largeRes = R.drawable.ic_paint_thumb6, largeBitmap = null),
            PaintResultItemBean(httpType = 6, thumbRes = R.drawable.ic_paint_thumb7, largeRes = R.drawable.ic_paint_thumb7, largeBitmap = null),
        )
        mItemList = originalBeans
        // Inserting at index 0 shifts every style one place to the right. Position 0 holds the
        // original bitmap with httpType -1, and position 1 maps to httpType 3, position 2 to
        // httpType 4, and so on.
        mItemList.add(0, PaintResultItemBean(largeBitmap = originalBitmap, httpType = -1, thumbRes = -1, largeRes = -1))
        binding.ivResult.setImageBitmap(originalBitmap)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.thumbRecycler.layoutManager = linearLayoutManager

        if (binding.thumbRecycler.childCount > 0) {
            binding.thumbRecycler.removeItemDecorationAt(0)
        }

        // The spacing decoration receives the item count, which is eight here: seven styles plus
        // the original.
        binding.thumbRecycler.addItemDecoration(
            PaintThumbAdapter.PaintThumbSpacingDecoration(
                this,
                mItemList.size
            )
        )
        thumbAdapter = PaintThumbAdapter(this, mItemList)
        binding.thumbRecycler.adapter = thumbAdapter

        thumbAdapter?.listener = PaintThumbSelectListener(this)
        binding.btnUnlockCons.setOnClickListener(ResultClickListener(this, 1))
        binding.btnBack.setOnClickListener(
            a_2(this, 2)
        )
        binding.btnBackLock.setOnClickListener(
            d_2(this, 3)
        )
        binding.btnSave.setOnClickListener(
            e_2(this, 4)
        )
    }

    /**
     * For a non-VIP user who is not processing, this only hides the lock layer and shows the
     * loading view with the unlock callback; no request is sent. Otherwise it shows the loading
     * animation and paints from the cached URL, or uploads the bitmap first if there is none.
     */
    fun processPaint(httpType: Int) {

        if (!VipStatus.isVip() && !isProcessing) {
            binding.layoutLock.visibility = View.GONE
            PaintLoadingView.showWithCallback(binding.paintLoadingView, PaintResultUnlockLambda(this))
            return
        }
        binding.paintLoadingView.showAnimation()
        val u = imageUrl
        if (u != null) {
            requestPainting(httpType, u)
        } else {
            val bmp = originalBitmap
            // S3Uploader.listener is one shared slot; assigning it replaces any callback set
            // earlier.
            S3Uploader.listener = { result: String? ->
                if (result != null) {
                    imageUrl = result
                    requestPainting(httpType, result)
                } else {
                    binding.paintLoadingView.setVisibility(View.GONE)
                    binding.paintLoadingView.frameAnimator?.stopped = true
                    showPurchaseDialog()
                }
            }.also { callback ->
                HoroscopeApi.request(
                    path = "/v1/user/credential",
                    type = AWSBean::class.java,
                    body = ApiClient.buildRequest("/v1/user/credential", "GET", null, null),
                    callback = BitmapUploadCallback(bmp, callback)
                )
            }
        }
    }

    /**
     * POSTs the image URL and the style type as a string, for example "3" for the first style,
     * with version "17" and return_url "1". PaintResultLoadCallback receives the response.
     */
    fun requestPainting(type: Int, url: String) {
        HoroscopeApi.request(
            path = "/v1/face/painting",
            type = String::class.java,
            body = ApiClient.buildRequest(
                "/v1/face/painting",
                "POST",
                mutableMapOf("version" to "17"),
                mutableMapOf(
                    "url" to url,
                    "type" to type.toString(),
                    "return_url" to "1"
                )
            ),
            callback = PaintResultLoadCallback(this)
        )
    }

    override fun onBackPressed() {
        // Back is ignored while the loading view is visible, so a running request cannot be
        // abandoned this way.
        if (binding.paintLoadingView.visibility == View.VISIBLE) return
        if (isProUser || hasUnlockedAll) {
            super.onBackPressed()
            return
        } else {
            // In the locked state the first press only clears firstBackPress and falls through to
            // the dialog. Later presses run super.onBackPressed() and return before the dialog call
            // below.
            if (!firstBackPress) {
                // 第二次：执行原始行为
                super.onBackPressed()
                return
            }
            firstBackPress = false
        }


        // In the dialog, the first lambda leaves the screen through the default back handling and
        // the second opens the purchase screen.
        InterstitialGate.showDialog(
            this,
            { super.onBackPressed() },
            { openPurchase() }
        )
    }

    /**
     * Either branch starts a purchase activity with source 13. RemoteConfig.isShiFlagged picks
     * which activity.
     */
    private fun openPurchase() {

        val config = RemoteConfig.params
        if (RemoteConfig.isShiFlagged()) {
            val _i = Intent(this, PurchaseProCheckActivity::class.java)
            _i.putExtra("source", 13)
            startActivity(_i)
        } else {
            val _i = Intent(this, PurchaseProChannelActivity::class.java)
            _i.putExtra("source", 13)
            startActivity(_i)
        }
    }

    /**
     * Clears isProcessing so the next processPaint call checks the VIP lock again, then shows
     * StatusDialog alert 2. The refresh callback is attached as its listener.
     */
    private fun showPurchaseDialog() {
        isProcessing=false
        val d = StatusDialog.create(this)
        d.showAlert(2)
        d.listener = PaintResultRefreshCallback(this)
        d.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews, so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts true, and onBackPressed sets it false on the first locked back press.
     */
    var firstBackPress = true

    @Subscribe(threadMode = ThreadMode.MAIN,)
    fun onPurchaseVipEvent(event: VipPurchaseEvent) {
        //更新UI
        binding.layoutLock.setVisibility(View.GONE)
        // Uses httpType from the list entry at selectedPosition. If that is 0, the original
        // entry's -1 is sent.
        processPaint(httpType = mItemList[selectedPosition].httpType)
    }

    companion object {
        /**
         * Position of the original-bitmap entry that initViews inserts at index 0.
         */
        const val DEFAULT_POSITION = 0

        /** The purchase screen for callbacks that hold the activity (source 13). */
        fun openPurchase(activity: PaintResultActivity) = activity.openPurchase()

        /** The network-error sheet of a failed painting request. */
        fun showPurchaseDialog(activity: PaintResultActivity) = activity.showPurchaseDialog()
    }
}
