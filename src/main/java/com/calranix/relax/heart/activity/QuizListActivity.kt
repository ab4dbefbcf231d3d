/*
 * Lists quizzes from QuizRepository in a vertical RecyclerView and sends a tapped topic either to
 * a paywall or to CommonStartActivity. For non-VIP users, locked topics open
 * PurchaseProCheckActivity when isShiFlagged is true and PurchaseProChannelActivity otherwise,
 * both with source 10. A back press may pass through an interstitial, gated by
 * InterstitialCounter, before the activity actually leaves.
 */
package com.calranix.relax.heart.activity

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.QuizAdapter2
import app.ads4.AdResultListener
import app.ads4.AdShowHelper
import app.ads4.InterstitialCounter
import app.ads4.InterstitialGate
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.ui.base.BaseActivity
import app.callback.BackPressClickListener as b_2
import com.calranix.relax.heart.common.bean.TopicBean
import com.calranix.relax.heart.databinding.ActivityQuizListBinding
import app.data.QuizRepository

class QuizListActivity : BaseActivity<ActivityQuizListBinding>() {
    companion object{
        const val defaultSource = 0

        /**
         * Gives callers outside the class a way into superOnBackPressed.
         */
        fun finishAfterAd(activity: QuizListActivity) = activity.superOnBackPressed()
    }

    /** Leaves the list as a plain back press would, past the interstitial gate. */
    fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun initViews() {
        val list = QuizRepository.quizList

        binding.quizRecycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        if (binding.quizRecycler.childCount > 0) {
            binding.quizRecycler.removeItemDecorationAt(0)
        }
        binding.quizRecycler.addItemDecoration(
            QuizAdapter2.QuizSpacingDecoration(this, list.size)
        )

        val quizAdapter = QuizAdapter2(this, list)
        binding.quizRecycler.adapter = quizAdapter
        binding.quizRecycler.setNestedScrollingEnabled(false)
        quizAdapter.listener = object : QuizAdapter2.QuizListener {
            override fun onTopicSelected(bean: TopicBean) {
                // Only a locked topic seen by a non-VIP user goes to a paywall; VIP users and
                // unlocked topics start CommonStartActivity with 0 and the topic id.
                if (!VipStatus.isVip() && bean.is_locked) {
                    val params = RemoteConfig.params
                    if (RemoteConfig.isShiFlagged()) {
                        // Source 10 is neither 2 nor 6, so after a purchase either paywall just
                        // finishes and returns here instead of opening MainActivity.
                        PurchaseProCheckActivity.Starter.start(this@QuizListActivity, 10)
                    } else {
                        PurchaseProChannelActivity.Starter.start(this@QuizListActivity, null, 10)
                    }
                } else {
                    CommonStartActivity.Launcher.start(this@QuizListActivity, 0, bean.id)
                }
            }
        }


        binding.btnBack.setOnClickListener(b_2(this, 8))
    }


    /**
     * With interAdIsOpen false the activity leaves at once. Otherwise the press is recorded as a
     * key point, and an interstitial is shown only when keyPointCount is strictly above the
     * threshold. Example: with a threshold of 3, a count of 3 leaves directly and a count of 4
     * shows the ad.
     */
    override fun onBackPressed() {
        // After the ad, leaving is conditional: super runs only if InterstitialGate.shouldShowAd
        // returns true.
        val adFinishAction = {
            val isFirstShowAd = InterstitialGate.isFirstShowDone
            if (InterstitialGate.shouldShowAd(this, QuizListAction(this), QuizListPurchaseAction(this))) {
                super.onBackPressed()
            }
        }
        val finishAction = {
            super.onBackPressed()
        }
        val params = RemoteConfig.params
        if (!params.interAdIsOpen) {
            finishAction.invoke()
        } else {
            InterstitialCounter.addKeyPoint(this, 1, "quiz_list_finish")
            val timesThreshold = InterstitialCounter.getTimesThreshold()
            if (InterstitialCounter.keyPointCount > timesThreshold) {
                AdShowHelper.showInterstitialAd(
                    this,
                    AdResultListener(finishAction, adFinishAction)
                )
            } else {
                finishAction.invoke()
            }
        }
    }
}
