/*
 * Shows a paywall that offers one subscription product picked from remote config and buys it
 * through a BillingManager created in initViews and closed in onDestroy. initViews registers on
 * EventBus, fills the banner and a horizontal icon list, and writes the price text through
 * refreshPriceInfo. It then wires the buttons, and purchase shows a loading view until billing
 * answers. VipPurchaseEvent closes the screen once VIP is confirmed, and AqChangedEvent redraws
 * the banner and price text. The "source" intent extra, defaulting to 2, steers the banner, the
 * billing call, back handling and what happens after success.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.ProIconAdapter
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.ui.base.BaseActivity
import app.billing.BillingManager
import app.billing.AqChangedEvent
import app.billing.VipPurchaseEvent
import app.callback.ItemSpacingDecoration
import app.callback.PurchaseBackHandler
import app.callback.PurchaseFreeViewCallback
import app.callback.ActionClickListener
import com.applovin.impl.mediation.debugger.ui.a.k_2
import com.applovin.impl.mediation.debugger.ui.a.l_2
import com.calranix.relax.heart.common.bean.VipProduct
import com.calranix.relax.heart.databinding.ActPurchaseProChannelBinding
import com.future.me.face.R
import app.analytics.Analytics
import app.model.PurchaseProBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class PurchaseProChannelActivity : BaseActivity<ActPurchaseProChannelBinding>(){



    companion object{
        const val defaultSource = 0
    }

    /**
     * Created in initViews and ended in onDestroy; purchase and onDestroy skip it while it is
     * null.
     */
    var billingClient: BillingManager? = null

    override fun initViews() {
        // Paired with the unregister in onDestroy; removing either side leaves the subscription
        // unbalanced.
        EventBus.getDefault().register(this)
        billingClient = BillingManager(this)
        binding.purchaseProBannerView.setupBanner(getSource())
        val list = PurchaseProBean.PurchaseProBeanFactory.createProBeans()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.recycler.setLayoutManager(layoutManager)
        val adapter = ProIconAdapter(this, list)
        binding.recycler.setAdapter(adapter)

        // The guard stops a second spacing decoration from being stacked on the same RecyclerView,
        // which would double the gaps.
        if (binding.recycler.getItemDecorationCount() == 0) {
            val itemDecoration = ItemSpacingDecoration(list)
            binding.recycler.addItemDecoration(itemDecoration)
        }

        // Price text depends on RemoteConfig flags; onConfigFixEvent calls this again when they
        // change.
        refreshPriceInfo()

        // 返回按钮
        binding.purchaseProBannerView.setOnBackListener(PurchaseBackHandler(this))
        //购买按钮
        binding.purchaseProBtn.setOnClickListener({
            // false buys the main plan; only qdPrime true takes qlModel.productId2.
            purchase(false)
        })
        //恢复购买按钮
        binding.tvRestore.setOnClickListener(k_2(this, 5))
        //隐私协议
        binding.tvTerms.setOnClickListener(l_2(this, 7))
        binding.tvPrivacy.setOnClickListener(ActionClickListener(this, 6))
        //免费
        binding.freeView.setOnFreeListener(PurchaseFreeViewCallback(this))
    }

    /**
     * qdPrime true always looks up qlModel.productId2; otherwise canShowPromo picks
     * qlModel.productId1 when true and qdModel.productId when false. A null lookup does nothing,
     * with no loading view and no message. A failed main-plan purchase (code not 0) shows freeView
     * only when promo is allowed, and the qdPrime path never shows it.
     */
    fun purchase(qdPrime: Boolean) {
        // Existing VIP users get a toast and no billing call.
        if (VipStatus.isVip()) {
            Toast.makeText(this, R.string.already_pro, Toast.LENGTH_SHORT).show()
            return
        }
        //获取商品信息
        val params = RemoteConfig.params
        var currProduct: VipProduct? = null
        if ((qdPrime)) {
            val ql = params.vipModels.qlModel
            currProduct = params.getProductById(ql?.productId2)
        } else {
            if (RemoteConfig.canShowPromo()) {
                val ql = params.vipModels.qlModel
                currProduct = params.getProductById(ql?.productId1)
            } else {
                val qd = params.vipModels.qdModel
                currProduct = params.getProductById(qd?.productId)
            }
        }
        // 开始购买
        currProduct?.let {
            // While this is visible, onBackPressed ignores back; it is hidden in onResult and
            // again in onBecomeVipEvent.
            binding.commonLoadingView.show()
            billingClient?.startPurchase(getSource(), it.productId, object :
                BillingManager.ResultListener {
                override fun onResult(code: Int) {
                    binding.commonLoadingView.hide()
                    // For code 0 nothing more happens here; closing the screen on success is done
                    // in onBecomeVipEvent.
                    if (!qdPrime && code != 0) {
                        // 购买未成功时展示试用弹窗
                        if (RemoteConfig.canShowPromo()) {
                            binding.freeView.show(this@PurchaseProChannelActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * A missing extra yields 2, which onBackPressed and onBecomeVipEvent route the same way as 6.
     */
    fun getSource(): Int {
        val intent: Intent = getIntent()
        return intent.getIntExtra("source", 2)
    }

    /**
     * Under isAqRestricted it shows the qdModel product's price, period and auto-renew note with
     * alphas 0.7 and 0.5, and touches nothing if that product is not found. Otherwise it shows a
     * fixed title and trial line with alphas 0.5 and 0.35, sets the button text by canShowPromo
     * and starts the ripple.
     */
    fun refreshPriceInfo() {
        val params = RemoteConfig.params
        if (RemoteConfig.isAqRestricted) {
            val product = params.getProductById(params.vipModels.qdModel.productId)
            if (product != null) {
                val price = product.price
                // Month is checked before year, and any other product gets the week label.
                val prdType = if (product.isProductMonth()) {
                    (resources.getString(R.string.RLCPremiumMonth))
                } else if (product.isProductYear()) {
                    (resources.getString(R.string.RLCPremiumYear))
                } else {
                    (resources.getString(R.string.RLCPremiumWeek))
                }
                val priceInfo: String
                // Example: a trial product priced "$4.99" gives the trial line, a line break, the
                // "then" text, a space and "$4.99/" plus the period label; a non-trial one gives
                // only "$4.99/" plus the label.
                if (product.isTrial()) {
                    priceInfo =
                        resources.getString(R.string.RLCPremiumTry3DaysFree) + "\n" +
                                resources.getString(R.string.RLCPremiumThen) +
                                " " + price + "/" + prdType
                } else {
                    priceInfo = price + "/" + prdType
                }
                binding.purchaseProNaturalPrice.setText(
                    priceInfo + ", " +
                            resources.getString(R.string.RLCPremiumAutoRenewal)
                )
                binding.purchaseProBtn.setText(resources.getString(R.string.RLCSubscribeNow))
                binding.purchaseProBottomItem.setAlpha(0.7f)
                binding.ivInfo.setAlpha(0.5f)
            }
        } else {
            if (RemoteConfig.canShowPromo()) {
                binding.purchaseProBtn.setText(resources.getString(R.string.RLCPremiumContinue))
            } else {
                binding.purchaseProBtn.setText(resources.getString(R.string.RLCPremiumTryFree))
            }
            val s1 = getString(R.string.RLCSettingPremiumTitle)
            val s2 = getString(R.string.RLCPremiumTry3DaysFree)
            binding.purchaseProNaturalPrice.setText("$s1\n$s2")
            binding.purchaseProBottomItem.setAlpha(0.5f)
            binding.ivInfo.setAlpha(0.35f)
            binding.purchaseProBtn.startRipple()

        }

    }

    /**
     * Back is swallowed while loading or while freeView is dismissing. For sources 2 and 6, super
     * is never called: under isAqRestricted it opens MainActivity and finishes, and otherwise it
     * does nothing. Every other source gets the normal back behaviour.
     */
    override fun onBackPressed() {
        if (binding.commonLoadingView.getVisibility() == View.VISIBLE) {
            return
        }
        if (binding.freeView.dismissing) {
            return
        }
        val originSource = getSource()
        if (originSource == 2 || originSource == 6) {
            val params = RemoteConfig.params
            if (RemoteConfig.isAqRestricted) {
                val toMainIntent = Intent(this, MainActivity::class.java)
                // All extras, "source" included, are forwarded so MainActivity receives the same
                // launch data.
                val bundle = getIntent().getExtras()
                if (bundle != null) {
                    toMainIntent.putExtras(bundle)
                }
                startActivity(toMainIntent)
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Delivered on the main thread so it can touch views. The loading view is hidden even if the
     * user is still not VIP, and in that case the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBecomeVipEvent(event: VipPurchaseEvent) {
        binding.commonLoadingView.hide()
        if (!VipStatus.isVip()) {
            return
        }
        val originSource = getSource()
        // Only sources 2 and 6 open MainActivity before finishing; other sources just return to
        // the caller.
        if (originSource == 2 || originSource == 6) {
            val intent = Intent(this, MainActivity::class.java)
            val bundle = getIntent().getExtras()
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
        }
        Toast.makeText(this, R.string.RLCPremiumSuccess, Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * Rebuilds the banner and price text so they match the changed isAqRestricted and promo
     * values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigFixEvent(event: AqChangedEvent) {
        Analytics.getInstance().log("onConfigFixEvent ---------- ")
        binding.purchaseProBannerView.setupBanner(getSource())
        refreshPriceInfo()
    }

    /**
     * Undoes the setup in initViews by ending billing and unregistering from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (billingClient != null) {
            billingClient!!.endConnection()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * source is put first and bundle is copied over it, so a "source" key inside bundle replaces
     * the argument.
     */
    object Starter {
        fun start(context: Context, bundle: Bundle?, source: Int) {
            val intent = Intent(context, PurchaseProChannelActivity::class.java)
            intent.putExtra("source", source)
            bundle?.let {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
