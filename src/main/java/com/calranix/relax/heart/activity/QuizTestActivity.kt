/*
 * Runs one quiz: it reads a test id from the launch intent, looks the test up in QuizRepository
 * and shows its questions one per page in a ViewPager2 with a progress bar. The pager gets a
 * QuizTestPagerAdapter that shares the question list with a QuizProgressAction, and a
 * QuizPageListener that observes page changes. A banner is loaded into a hidden container, and an
 * interstitial is preloaded. `bannerAd`, when set, is paused and resumed along with the activity.
 */
package com.calranix.relax.heart.activity

import android.content.Context
import android.content.Intent
import app.adapter.QuizTestPagerAdapter
import app.ads2.BannerAd
import app.ads2.InterstitialPreloader
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdController
import app.ui.base.BaseActivity
import app.callback.QuizPageListener
import app.callback.QuizProgressAction
import app.callback.QuizTestAdListener
import com.calranix.relax.heart.databinding.ActQuizTestBinding
import app.data.QuizRepository
import app.debug.ScreenUtils

class QuizTestActivity : BaseActivity<ActQuizTestBinding>() {
    var selectedIndex = 0
    var adVisible = false
    var bannerAd: AdController? = null
    override fun initViews() {
        // Pushes the back button below the status bar, because the layout does not offset it by
        // itself.
        val params = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()

        // The banner container starts hidden; the QuizTestAdListener given to the loader receives
        // the load result.
        binding.idAdBannerLayout.visibility = View.GONE
        BannerAd.loadBanner(this@QuizTestActivity,binding.idAdBannerLayout,QuizTestAdListener(this@QuizTestActivity))

        val test = QuizRepository.findTopicById(intent.getIntExtra("item_test_id", DEFAULT_TEST_INDEX))
        // When no test matches the id, no adapter is set, so only the back button and banner area
        // remain.
        if (test != null) {
            val questions = test.questions
            // Clears every choice's `select` flag before the pages are built, so a test opened
            // again starts with no answers marked.
            questions.forEach { question ->
                question.choices.forEach { choice ->
                    choice.select = false
                }
            }
            val results = test.results
            binding.progressBar.max = questions.size
            // Progress counts the current question from 1, so ten questions start at 1 of 10.
            binding.progressBar.progress = 1
            // Swiping is turned off, so pages change only through code.
            binding.quizTestVp.isUserInputEnabled = false
            // Keeps every question page attached, so the pages are not rebuilt while the user
            // moves through the quiz.
            binding.quizTestVp.offscreenPageLimit = questions.size
            binding.quizTestVp.adapter = QuizTestPagerAdapter(this, questions, QuizProgressAction(this, questions, test, results))
            binding.quizTestVp.registerOnPageChangeCallback(QuizPageListener(this))
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        InterstitialPreloader.get().preload(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd = null
    }

    override fun onPause() {
        super.onPause()
        bannerAd?.pause()
    }
    override fun onResume() {
        super.onResume()
        bannerAd?.resume()
    }

    object Launcher {
        /**
         * Passes the id under the same `item_test_id` key that initViews reads.
         */
        fun start(context: Context, testId: Int) {
            val intent = Intent(context, QuizTestActivity::class.java)
            intent.putExtra("item_test_id", testId)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_TEST_INDEX = 0
    }

}
