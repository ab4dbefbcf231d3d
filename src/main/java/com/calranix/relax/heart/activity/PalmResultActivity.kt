/*
 * Shows a palm-reading result: colored labels over the captured palm photo, placed from detected
 * points, plus a five-value chart, five trait texts and a four-row line list filled with randomly
 * drawn scores and texts. initViews does all setup in one pass: ad counting for non-VIP users, the
 * photo overlay from Analytics, the random result from PalmLineData, then the lock overlay and
 * buttons. The lock overlay follows VIP status, checked at setup and again on each
 * VipPurchaseEvent, which the activity receives from EventBus from initViews until onDestroy. Back
 * presses go through a one-time dialog unless either of two flags is set.
 */
package com.calranix.relax.heart.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PalmLineAdapter
import app.ads4.AdCloseCallback
import app.ads4.AdShowHelper
import app.ads4.InterstitialCounter
import app.ads4.InterstitialGate
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.analytics.Analytics
import com.applovin.exoplayer2.h.PalmResultRunnable
import com.calranix.relax.heart.activity.EmptyAction as EmptyActionM
import app.ui.base.BaseActivity
import app.billing.VipPurchaseEvent
import app.data.PalmLineData
import app.model.PalmLineBean
import app.model.PalmResultBean
import com.calranix.relax.heart.databinding.ActivityPalmResultBinding
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.xutils.common.util.DensityUtil

class PalmResultActivity : BaseActivity<ActivityPalmResultBinding>() {

    /**
     * When this or adLoading is true, onBackPressed exits at once and neither consumes nor shows
     * the one-time dialog.
     */
    var backBlocked : Boolean = false
    var adLoading : Boolean = false


    /**
     * Stays true until the first back press that reaches the dialog branch; it is never reset, so
     * the dialog appears at most once per activity instance.
     */
    var firstBackPress: Boolean = true

    override fun initViews() {
        // Must stay paired with the unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this)
        if (!VipStatus.isVip()) {
            // The double-bang throws if the remote parameter is absent, so the remote config must
            // be loaded before this screen opens for non-VIP users.
            val interKeyPointQl: Int = RemoteConfig.params.interKeyPointQl!!
            InterstitialCounter.addKeyPoint(this, interKeyPointQl, "")
            // The gate check runs only after the interstitial is closed, receiving a no-op action
            // and a PalmResultAction bound to this screen.
            AdShowHelper.showInterstitialAd(this, AdCloseCallback {
                InterstitialGate.shouldShowAd(
                    this@PalmResultActivity,
                    EmptyActionM,
                    PalmResultAction(this@PalmResultActivity)
                )
            })
        }
        val str = Analytics.palmImage
        val palmPoints = Analytics.palmPoints
        if (palmPoints != null) {
            if (str != null) {
                // Posted, so the bitmap is set later on the UI thread, after initViews returns.
                binding.ivPalmImage.post {
                    binding.ivPalmImage.setImageBitmap(str)
                }
                // The finger links and their five labels over the photo.
                binding.palmPointView.post(PalmResultRunnable(this, str, palmPoints, str, 3))
            }
            val string = getString(com.future.me.face.R.string.RLCPalmResultLove)
            // Love label: 40dp left of point 17, at its height; coordinates are truncated to whole
            // pixels before the dp offset is subtracted.
            addLabel(
                com.future.me.face.R.drawable.bg_5f9f66_radius_6,
                (palmPoints.get(17)[0]).toInt() - DensityUtil.dip2px(40.0f),
                (palmPoints.get(17)[1]).toInt(),
                string
            )
            val string2 = getString(com.future.me.face.R.string.RLCPalmResultCareer)
            // Career label: 20dp left of point 2; its y reduces to point 3's height, e.g. p2.y 500
            // and p3.y 420 give 500 - (500 - 420) = 420.
            addLabel(com.future.me.face.R.drawable.bg_8d65bd_radius_6, (palmPoints.get(2)[0]).toInt() - DensityUtil.dip2px(20.0f), (palmPoints.get(2)[1]).toInt() - ((palmPoints.get(2)[1]).toInt() - (palmPoints.get(3)[1]).toInt()), string2)
            val string3 = getString(com.future.me.face.R.string.RLCPalmResultLife)
            // Life label sits 20dp left of and 20dp above point 1.
            addLabel(com.future.me.face.R.drawable.bg_d28282_radius_6, (palmPoints.get(1)[0]).toInt() - DensityUtil.dip2px(20.0f), (palmPoints.get(1)[1]).toInt() - DensityUtil.dip2px(20.0f), string3)
            val string4 = getString(com.future.me.face.R.string.RLCPalmResultFate)
            // Midpoint height between points 0 and 17, in float.
            val intValue = ((palmPoints.get(0)[1]).toInt() + (palmPoints.get(17)[1]).toInt()) / 2.0f
            // Fate label: 100dp left of point 0, a quarter of the 0-to-17 gap below the midpoint,
            // e.g. p0.y 800 and p17.y 400 give 600 + 400 / 4 = 700.
            addLabel(com.future.me.face.R.drawable.bg_5467be_radius_6, (palmPoints.get(0)[0]).toInt() - DensityUtil.dip2px(100.0f), (intValue + ((palmPoints.get(0)[1]).toInt() - (palmPoints.get(17)[1]).toInt()) / 4.0f).toInt(), string4)
        } else {
            finish()
        }
        val careerLines = PalmLineData.careerLines
        val fateLines = PalmLineData.fateLines
        val lifeLines = PalmLineData.lifeLines
        val loveLines = PalmLineData.loveLines
        val random = Random()
        val traitGroups = PalmLineData.traitGroups
        // Picks one of the first three trait groups, so at least three must exist; a null list
        // leaves this null and the double-bang below throws once the line lists are present.
        val characterArray = traitGroups?.get(random.nextInt(3))
        // Each of the nine scores is drawn independently from 50 to 99, since nextInt(50) yields 0
        // to 49.
        val intValue2 = random.nextInt(50) + 50
        val intValue3 = random.nextInt(50) + 50
        val intValue4 = random.nextInt(50) + 50
        val intValue5 = random.nextInt(50) + 50
        val intValue6 = random.nextInt(50) + 50
        val intValue7 = random.nextInt(50) + 50
        val intValue8 = random.nextInt(50) + 50
        val intValue9 = random.nextInt(50) + 50
        val intValue10 = random.nextInt(50) + 50

        // Built only when all four line lists exist; each must be non-empty, because
        // Random.nextInt(0) throws, and a null entry becomes an empty text.
        val palmResultBean = if (careerLines == null || fateLines == null || lifeLines == null || loveLines == null) null else PalmResultBean(
            intValue7,
            intValue8,
            intValue9,
            intValue10,

            careerLines.get(random.nextInt(careerLines.size)).orEmpty(),
            fateLines.get(random.nextInt(fateLines.size)).orEmpty(),
            lifeLines.get(random.nextInt(lifeLines.size)).orEmpty(),
            loveLines.get(random.nextInt(loveLines.size)).orEmpty(),

            intValue2,
            intValue3,
            intValue4,
            intValue5,
            intValue6,
            characterArray!!
        )

        if (palmResultBean != null) {
            // trait entries are string resource ids
            binding.tvCharacter1.setText(palmResultBean.characterArray.get(0).toInt())
            // The drawn trait group needs at least five entries, one per text view.
            binding.tvCharacter2.setText(palmResultBean.characterArray.get(1).toInt())
            binding.tvCharacter3.setText(palmResultBean.characterArray.get(2).toInt())
            binding.tvCharacter4.setText(palmResultBean.characterArray.get(3).toInt())
            binding.tvCharacter5.setText(palmResultBean.characterArray.get(4).toInt())
            val mutableList2 : MutableList<PalmLineBean> = ArrayList()
            // The five values are redrawn by the invalidate call, since the chart only reads them
            // when it draws.
            binding.palmFingerChartView.apply {
                topValue = palmResultBean.identityScore
                rightUpperValue = palmResultBean.controlScore
                rightLowerValue = palmResultBean.ambitionScore
                leftUpperValue = palmResultBean.creativityScore
                leftLowerValue = palmResultBean.relationScore
                invalidate()
                // Row order in the list is love, career, fate, life, each row pairing a line icon
                // and title with its score and text.
                mutableList2.add(
                    PalmLineBean(
                        com.future.me.face.R.drawable.ic_love_line,
                        com.future.me.face.R.string.RLCPalmResultLove,
                        palmResultBean.loveScore,
                        palmResultBean.loveContent
                    )
                )
                mutableList2.add(
                    PalmLineBean(
                        com.future.me.face.R.drawable.ic_career_line,
                        com.future.me.face.R.string.RLCPalmResultCareer,
                        palmResultBean.careerScore,
                        palmResultBean.careerContent
                    )
                )
                mutableList2.add(
                    PalmLineBean(
                        com.future.me.face.R.drawable.ic_fate_line,
                        com.future.me.face.R.string.RLCPalmResultFate,
                        palmResultBean.fateScore,
                        palmResultBean.fateContent
                    )
                )
                mutableList2.add(
                    PalmLineBean(
                        com.future.me.face.R.drawable.ic_life_line,
                        com.future.me.face.R.string.RLCPalmResultLife,
                        palmResultBean.lifeScore,
                        palmResultBean.lifeContent
                    )
                )
            }
            val linearLayoutManager = LinearLayoutManager(this@PalmResultActivity)
            linearLayoutManager.apply {
                // The value 1 is LinearLayoutManager.VERTICAL.
                orientation = 1
                binding.palmLineRecycler.layoutManager = linearLayoutManager
                // The decoration at index 0 is removed only when the recycler already has child
                // views.
                if (binding.palmLineRecycler.getChildCount() > 0) {
                    binding.palmLineRecycler.removeItemDecorationAt(0)
                }
                // The adapter receives the four rows built above.
                binding.palmLineRecycler.adapter = PalmLineAdapter(this@PalmResultActivity, mutableList2)
                binding.palmLineRecycler.isNestedScrollingEnabled = false
            }
        } else {
            finish()
        }
        // Applied after the content so the lock overlay reflects VIP status at the moment the
        // screen opens.
        updateLockVisibility()
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnBackLock.setOnClickListener { onBackPressed() }
        // The unlock button goes straight to the purchase screen, with no dialog.
        binding.btnUnlockCons.setOnClickListener { openPurchaseScreen(this@PalmResultActivity) }
    }

    fun updateLockVisibility() {
        if (!VipStatus.isVip()) {
            // Non-VIP users see the lock overlay covering the result; VIP users get it removed
            // from layout entirely.
            binding.layoutLock.setVisibility(View.VISIBLE)
        } else {
            binding.layoutLock.setVisibility(View.GONE)
        }
    }

    /**
     * Adds one overlay label: i is the background drawable, i2 and i3 are its x and y in pixels,
     * str its text.
     */
    fun addLabel(i: Int, i2: Int, i3: Int, str: String?) {
        val str2 = str
        val paint = Paint()
        val textSizeDp = 10.0f
        paint.setTextSize(DensityUtil.dip2px(textSizeDp).toFloat())
        val textView = TextView(this)
        // The value -2 is WRAP_CONTENT, so the label sizes to its text plus padding.
        textView.layoutParams = FrameLayout.LayoutParams(-2, -2)
        // Position is set as a translation inside palmPointContainer, not through layout params.
        textView.setX(i2.toFloat())
        textView.setY(i3.toFloat())
        textView.text = str2
        // Resources.getFont exists only from API 26; older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= 26) {
            textView.typeface = resources.getFont(com.future.me.face.R.font.bold)
        }
        textView.setIncludeFontPadding(false)
        // The value -1 is opaque white, drawn over the colored rounded background.
        textView.setTextColor(-1)
        textView.setBackgroundResource(i)
        textView.layoutParams
        val dip2px: Int = DensityUtil.dip2px(11.0f)
        val dip2px2: Int = DensityUtil.dip2px(6.0f)
        // Padding is 11dp on the left and right and 6dp on the top and bottom.
        textView.setPadding(dip2px, dip2px2, dip2px, dip2px2)
        binding.palmPointContainer.addView(textView)
    }

    override fun onBackPressed() {
        // A pending ad load skips the dialog and leaves directly.
        if (adLoading) {
            super.onBackPressed()
            return
        }
        if (backBlocked) {
            super.onBackPressed()
            return
        }
        // Every press after the first calls super at once and returns. Only
        // the first press relies on the dialog alone to leave.
        if (!firstBackPress) {
            super.onBackPressed()
            return
        }
        // Cleared before the dialog opens, so a press while the dialog is up takes the direct exit
        // branch.
        firstBackPress = false
        // The first callback finishes through the normal back handling, and the second opens the
        // purchase screen without leaving.
        InterstitialGate.showDialog(
            this,
            { super.onBackPressed() },
            { openPurchaseScreen(this) })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the overlay visibility can be changed directly; it is
     * re-read from VipStatus, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseVipEvent(event: VipPurchaseEvent) {
        updateLockVisibility()
    }

    companion object {
        const val ZERO_CODE: Int = 0

        /**
         * Both branches start a purchase activity with the same source extra 11; only the remote
         * flag decides which activity opens.
         */
        fun openPurchaseScreen(palmResultActivity: PalmResultActivity) {
            if (RemoteConfig.isShiFlagged()) {
                val intent = Intent(palmResultActivity, PurchaseProCheckActivity::class.java)
                intent.putExtra("source", 11)
                palmResultActivity.startActivity(intent)
            } else {
                val intent2 = Intent(palmResultActivity, PurchaseProChannelActivity::class.java)
                intent2.putExtra("source", 11)
                palmResultActivity.startActivity(intent2)
            }
        }
    }
}
