/*
 * Shows a three-plan paywall (week, month, year) where tapping a plan row buys that plan at once
 * through a BillingManager created in initViews and ended in onDestroy. initViews registers on
 * EventBus, builds the banner and icon list, and writes each plan's price from the RemoteConfig
 * defaults, plus a trial line for trial products. A row click stores its index in selectedPlan,
 * and purchaseSelectedPlan maps that index to a product. onVipEvent runs on the main thread, hides
 * the loading view and closes the screen once the user is VIP.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.ProIconAdapter
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.ui.base.BaseActivity
import app.billing.BillingManager
import app.billing.VipPurchaseEvent
import app.callback.BackPressAction
import app.callback.ItemSpacingDecoration2
import com.applovin.impl.mediation.debugger.ui.testmode.d_2
import com.applovin.impl.mediation.debugger.ui.testmode.e_2
import com.applovin.mediation.nativeAds.a_2
import com.calranix.relax.heart.databinding.ActPurchaseProCheckBinding
import com.future.me.face.R
import app.model.PurchaseProBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import java.util.Locale

class PurchaseProCheckActivity : BaseActivity<ActPurchaseProCheckBinding>(){
    /**
     * Plan index: 0 week, 1 month, 2 year. Each row sets it just before purchaseSelectedPlan reads
     * it, and any other value buys nothing.
     */
    var selectedPlan = 0

    /**
     * Nullable so purchaseSelectedPlan and onDestroy skip it until initViews has created it.
     */
    var billingClient: BillingManager? = null

    companion object{
        const val defaultSource = 0
    }

    override fun initViews() {
        EventBus.getDefault().register(this)
        billingClient = BillingManager(this)
        // "source" defaults to 2 here and in purchaseSelectedPlan and onVipEvent, the same key
        // Starter.start writes.
        binding.purchaseProBannerView.setupBanner(getIntent().getIntExtra("source", 2))
        val list = PurchaseProBean.PurchaseProBeanFactory.createProBeans()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.recycler.setLayoutManager(layoutManager)
        val adapter = ProIconAdapter(this, list)
        binding.recycler.setAdapter(adapter)

        // Guard against stacking a second spacing decoration on the same RecyclerView.
        if (binding.recycler.getItemDecorationCount() == 0) {
            val itemDecoration = ItemSpacingDecoration2(list)
            binding.recycler.addItemDecoration(itemDecoration)
        }

        val params = RemoteConfig.params

        val week = params.getDefaultProductWeek()
        // Example: a week product priced "$2.99" gives "$2.99/" followed by the week label
        // upper-cased in the device locale.
        binding.menuWeekPrice.setText(
            week?.price + "/" + resources.getString(R.string.RLCPremiumWeek).uppercase(Locale.getDefault())
        )
        week?.let {
            // The trial line stays hidden unless isTrial. It joins the literal "3", the middle
            // text, a space, the price, "/ " and the period label, which is not upper-cased.
            if (it.isTrial()) {
                binding.menuWeekTry.setVisibility(View.VISIBLE)
                binding.menuWeekTry.setText(
                    "3" + resources.getString(R.string.RLCSubscribeMiddleText) + " " + it.price + "/ " +
                            resources.getString(R.string.RLCPremiumWeek)
                )
            }
        }

        val month = params.getDefaultProductMonth()
        binding.menuMonthPrice.setText(
            month?.price + "/" + resources.getString(R.string.RLCPremiumMonth).uppercase(Locale.getDefault())
        )
        month?.let {
            if (it.isTrial()) {
                binding.menuMonthTry.setVisibility(View.VISIBLE)
                binding.menuMonthTry.setText(
                    "3" + resources.getString(R.string.RLCSubscribeMiddleText) + " " + it.price + "/ " +
                            resources.getString(R.string.RLCPremiumMonth)
                )
            }
        }

        val annual = params.getDefaultProductYear()
        binding.menuYearPrice.setText(
            annual?.price + "/" + resources.getString(R.string.RLCPremiumYear).uppercase(Locale.getDefault())
        )
        annual?.let {
            if (it.isTrial()) {
                binding.menuYearTry.setVisibility(View.VISIBLE)
                binding.menuYearTry.setText(
                    "3" + resources.getString(R.string.RLCSubscribeMiddleText) + " " + it.price + "/ " +
                            resources.getString(R.string.RLCPremiumYear)
                )
            }
        }

        binding.purchaseProBannerView.setOnBackListener(BackPressAction(this))
        // Each row both selects and buys; there is no separate confirm step.
        binding.menuWeekLinear.setOnClickListener({
            selectedPlan = 0
            purchaseSelectedPlan()
        })
        binding.menuMonthLinear.setOnClickListener({
            selectedPlan = 1
            purchaseSelectedPlan()
        })
        binding.menuYearLinear.setOnClickListener({
            selectedPlan = 2
            purchaseSelectedPlan()
        })

        binding.tvRestore.setOnClickListener(a_2(this, 4))
        binding.tvTerms.setOnClickListener(d_2(this, 5))
        binding.tvPrivacy.setOnClickListener(e_2(this, 5))
    }


    /**
     * The loading view appears only when a product exists. onResult hides it for any code and does
     * nothing else, and closing on success happens in onVipEvent.
     */
    fun purchaseSelectedPlan() {
        val params = RemoteConfig.params
        val currProduct = when (selectedPlan) {
            0 -> params.getDefaultProductWeek()
            1 -> params.getDefaultProductMonth()
            2 -> params.getDefaultProductYear()
            else -> null
        }
        currProduct?.let {
            // 开始购买
            binding.commonLoadingView.show()
            billingClient?.startPurchase(getIntent().getIntExtra("source", 2), it.productId, object :
                BillingManager.ResultListener {
                override fun onResult(code: Int) {
                    binding.commonLoadingView.hide()
                }
            })
        }
    }

    /**
     * Back is ignored while a purchase is loading; otherwise the screen just finishes, whatever
     * the source.
     */
    override fun onBackPressed() {
        if (binding.commonLoadingView.getVisibility() == View.VISIBLE) {
            return
        }
        finish()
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
     * Sources 2 and 6 open MainActivity before finishing. Unlike the channel paywall, no extras
     * are forwarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipEvent(event: VipPurchaseEvent) {
        binding.commonLoadingView.hide()
        if (!VipStatus.isVip()) {
            return
        }
        if (getIntent().getIntExtra("source", 2) == 2 || getIntent().getIntExtra("source", 2) == 6) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        Toast.makeText(this, R.string.RLCPremiumSuccess, Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * Sets only the "source" extra, which every reader in this class falls back to 2 for.
     */
    object Starter {
        fun start(context: Context, source: Int) {
            val intent = Intent(context, PurchaseProCheckActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
