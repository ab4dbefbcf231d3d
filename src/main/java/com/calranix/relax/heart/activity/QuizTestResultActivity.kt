/*
 * Shows the outcome of a quiz and then recommends two features. A Gson-encoded list of results and
 * a score arrive in the intent, and the first result whose threshold the score reaches supplies
 * the title and description. Users who are not VIP get a key point counted and an interstitial
 * shown; when it closes, InterstitialGate decides whether to run the purchase action. A native ad
 * is requested into `nativeAdHolder`, and releaseNativeAd destroys it through the shared loader
 * when the activity is destroyed.
 */
package com.calranix.relax.heart.activity

import app.adapter.AiFunctionAdapter
import app.ads4.AdCloseCallback
import app.ads4.AdShowHelper
import app.ads4.InterstitialCounter
import app.ads4.InterstitialGate
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.ads2.NativeAdLoader
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.callback.QuizTestResultAdListener
import app.callback.QuizTestResultListener
import com.applovin.mediation.MaxAd
import app.model.AiFunctionBean
import com.calranix.relax.heart.common.bean.ResultsBean
import com.calranix.relax.heart.databinding.ActQuizTestResultBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.data.HashHelper
import app.ads.AdId
import java.util.Random
import app.ads.AdLoadListenerWrapper
import app.debug.ScreenUtils

open class QuizTestResultActivity : BaseActivity<ActQuizTestResultBinding>() {
    var nativeAdHolder: AdId? = null


    override fun initViews() {
        NativeAdLoader.get().loadAd(null)
        val params = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()
        if (!VipStatus.isVip()){
            val afterDismiss: () -> Unit = {
                InterstitialGate.shouldShowAd(this,
                    EmptyAction,
                    QuizTestResultPurchaseAction(this@QuizTestResultActivity))
            }
            // The `!!` throws if the remote config has no value for this key point.
            InterstitialCounter.addKeyPoint(
                this,
                RemoteConfig.params.interKeyPointQl!!, ""
            )
            // afterDismiss runs only through the AdCloseCallback, after the interstitial closes.
            AdShowHelper.showInterstitialAd(this, AdCloseCallback(afterDismiss))
        }
        val results = intent.getStringExtra("item_results")
        val type = object : TypeToken<List<ResultsBean>>() {}.type
        val resultList: List<ResultsBean> = Gson().fromJson(results, type)
        var result: ResultsBean? = null
        val score = intent.getIntExtra("item_score", DEFAULT_RESULT_INDEX)
        // Takes the first entry whose score is at or below the user's score, so the list must be
        // ordered from high to low. For example, with thresholds 20, 10 and 0, a score of 15 picks
        // 10. If no entry matches, the labels keep their layout text.
        for (i in resultList) {
            if (i.score <= score) {
                result = i
                break
            }
        }
        if (result != null) {
            binding.quizTestResultTitle.text = result.title
            binding.quizTestResultDescription.text = result.description
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        val list = ArrayList<AiFunctionBean>()
        val rlcEntries: List<AiFunctionBean> = HashHelper.rlcEntryList()
        val size = rlcEntries.size
        // The index falls in 0 to size-2, so `index + 1` stays in range and the two picks are
        // adjacent and distinct. For example, with 5 entries the pairs run from (0,1) to (3,4).
        // The list needs at least two entries, because nextInt rejects a bound below 1.
        val index = Random().nextInt(size - 1)
        list.add(rlcEntries[index % size])
        list.add(rlcEntries[(index + 1) % size])
        binding.recommendRecycler.layoutManager =
            LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        // When the list already has child views, the first decoration is removed before a new one
        // is added, so spacing is not stacked.
        if (binding.recommendRecycler.childCount > DEFAULT_RESULT_INDEX) {
            binding.recommendRecycler.removeItemDecorationAt(DEFAULT_RESULT_INDEX)
        }
        binding.recommendRecycler.addItemDecoration(
            AiFunctionAdapter.AiFunctionSpacingDecoration(
                this,
                list.size
            )
        )
        val adapter = AiFunctionAdapter(this, list)
        binding.recommendRecycler.adapter = adapter
        binding.recommendRecycler.isNestedScrollingEnabled = false
        adapter.listener = QuizTestResultListener(this)

        // The listener-backed request is made only while no ad is being held.
        if (nativeAdHolder == null) {
            NativeAdLoader.get().loadAd(AdLoadListenerWrapper(QuizTestResultAdListener(this)))
        }

    }

    fun releaseNativeAd() {
        val holder = nativeAdHolder
        // The holder is cleared even if the loader state is missing or the ad is not a MaxAd. In
        // that case nothing is destroyed.
        if (holder != null) {
            val loader = NativeAdLoader.get().nativeState
            if (loader != null) {
                val ad = holder.ad
                if (ad is MaxAd) {
                    loader.nativeAdLoader?.destroy(ad)
                }
            }
            nativeAdHolder = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the native ad is released along with the activity.
        releaseNativeAd()
    }

    companion object {
        const val DEFAULT_RESULT_INDEX = 0
    }
}
