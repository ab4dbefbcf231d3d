/*
 * Runs a three-question guide quiz and, once it is finished, opens the meditation player.
 * questions holds three MeditationGuideTestBean entries, each a question string resource with four
 * choices. advanceStep reads currentStep to redraw the title, progress bar and adapter list, but
 * never changes currentStep itself, so callers move the step before calling it. When currentStep
 * equals 3, advanceStep instead marks the guide as done, stores four distinct random labels and
 * posts a MeditationEvent. It then forwards the item_bean extra to MeditationPlayActivity and
 * finishes. initViews sets the progress bar maximum before its first advanceStep call.
 */
package com.calranix.relax.heart.activity

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MeditationGuideTestAdapter
import app.callback.ItemOffsetDecoration
import app.callback.MeditationAdListener
import app.callback.MeditationGuideSelectLambda
import app.ads2.BannerAd
import app.data.MeditationDataLoader
import app.debug.PrefsUtils
import app.event.MeditationEvent
import app.model.MeditationGuideTestBean
import app.model.MeditationGuideTestItemBean
import app.ui.base.BaseActivity
import app.ads.AdController
import app.debug.ScreenUtils
import com.calranix.relax.heart.RelaxApp
import com.calranix.relax.heart.databinding.ActMeditationGuideTestBinding
import com.future.me.face.R
import org.greenrobot.eventbus.EventBus
import java.util.Random

class MeditationGuideTestActivity : BaseActivity<ActMeditationGuideTestBinding>() {

    /**
     * onPause and onResume forward to this controller only when one has been set; onDestroy drops
     * the reference.
     */
    var pauseHandler: AdController? = null
    var adapter: MeditationGuideTestAdapter? = null

    /**
     * Order matters: entry i is shown when currentStep is i, and the list size of 3 becomes the
     * progress bar maximum.
     */
    val questions = arrayListOf<MeditationGuideTestBean>().apply {
        val list1 = arrayListOf<MeditationGuideTestItemBean>().apply {
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion1Choice1))
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion1Choice2))
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion1Choice3))
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion1Choice4))
        }
        add(MeditationGuideTestBean(R.string.RLCWelcomeQuestion1, list1))

        val list2 = arrayListOf<MeditationGuideTestItemBean>().apply {
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion2Choice1))
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion2Choice2))
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion2Choice3))
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion2Choice4))
        }
        add(MeditationGuideTestBean(R.string.RLCWelcomeQuestion2, list2))

        val list3 = arrayListOf<MeditationGuideTestItemBean>().apply {
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion3Choice1))
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion3Choice2))
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion3Choice3))
            add(MeditationGuideTestItemBean(R.string.RLCWelcomeQuestion3Choice4))
        }
        add(MeditationGuideTestBean(R.string.RLCWelcomeQuestion3, list3))

    }

    /**
     * Starts at DEFAULT_STEP 0. Values 0 to 2 select a question and 3 triggers completion; any
     * value above 3 would make questions[currentStep] throw.
     */
    var currentStep = DEFAULT_STEP

    override fun initViews() {
        // With three questions the maximum is 3, so step 0 shows progress 1 of 3 and step 2 shows
        // 3 of 3.
        binding.progressBar.max = questions.size

        binding.idAdBannerLayout.visibility = View.GONE
        BannerAd.loadBanner(this, binding.idAdBannerLayout, MeditationAdListener(this))

        // Moves the back button down by the status bar height so it sits below the status bar.
        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()

        // Runs before the adapter exists, so adapter?.setList is skipped on this first call, which
        // fills only the title and progress. The adapter below receives the same step's choices
        // through its constructor.
        advanceStep()

        val recycler = binding.guideTestRecycler
        // The choices are shown as a fixed list that never scrolls
        val manager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        manager.orientation = LinearLayoutManager.VERTICAL
        recycler.layoutManager = manager

        adapter = MeditationGuideTestAdapter(
            this,
            questions[currentStep].mutableList,
            MeditationGuideSelectLambda(this, recycler)
        )
        recycler.adapter = adapter
        // Keeps a second ItemOffsetDecoration from stacking onto the same RecyclerView if
        // initViews runs again.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(ItemOffsetDecoration())
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Shows the question at currentStep, or completes the quiz when currentStep equals 3, one past
     * the last question index.
     */
    fun advanceStep() {
        if (currentStep == 3) {
            // All questions answered: store four random labels and open the player
            val list = MeditationDataLoader.meditationList
            // Sets the same meditation_guide key that MeditationStartActivity checks to skip the
            // quiz on later visits.
            PrefsUtils.putTrue("meditation_guide")
            val meLabelAllList = arrayListOf(
                RelaxApp.instance.getString(R.string.RLCMeData0),
                RelaxApp.instance.getString(R.string.RLCMeData1),
                RelaxApp.instance.getString(R.string.RLCMeData2),
                RelaxApp.instance.getString(R.string.RLCMeData3),
                RelaxApp.instance.getString(R.string.RLCMeData4),
                RelaxApp.instance.getString(R.string.RLCMeData5),
                RelaxApp.instance.getString(R.string.RLCMeData6),
                RelaxApp.instance.getString(R.string.RLCMeData7),
                RelaxApp.instance.getString(R.string.RLCMeData8),
                RelaxApp.instance.getString(R.string.RLCMeData9),
                RelaxApp.instance.getString(R.string.RLCMeData10),
                RelaxApp.instance.getString(R.string.RLCMeData11),
                RelaxApp.instance.getString(R.string.RLCMeData12),
                RelaxApp.instance.getString(R.string.RLCMeData13),
                RelaxApp.instance.getString(R.string.RLCMeData14),
                RelaxApp.instance.getString(R.string.RLCMeData15),
                RelaxApp.instance.getString(R.string.RLCMeData16),
                RelaxApp.instance.getString(R.string.RLCMeData17),
                RelaxApp.instance.getString(R.string.RLCMeData18),
                RelaxApp.instance.getString(R.string.RLCMeData19)
            )
            val mutableList = mutableListOf<Any>()


            // Draws four distinct labels from the twenty: each pick removes its entry, so the
            // bounds shrink 20, 19, 18, 17 and no label repeats. For example, if the first pick is
            // 5, RLCMeData5 is taken and the former index 6 moves down to 5.
            val rand = Random()
            val nextInt1 = rand.nextInt(meLabelAllList.size)
            mutableList.add(meLabelAllList[nextInt1])
            meLabelAllList.removeAt(nextInt1)
            val nextInt2 = rand.nextInt(meLabelAllList.size)
            mutableList.add(meLabelAllList[nextInt2])
            meLabelAllList.removeAt(nextInt2)
            val nextInt3 = rand.nextInt(meLabelAllList.size)
            mutableList.add(meLabelAllList[nextInt3])
            meLabelAllList.removeAt(nextInt3)
            val nextInt4 = rand.nextInt(meLabelAllList.size)
            mutableList.add(meLabelAllList[nextInt4])
            meLabelAllList.removeAt(nextInt4)

            // The four picks are saved as one comma-joined string in draw order, such as
            // "a,b,c,d".
            PrefsUtils.putString(
                "me_meditation_labels",
                mutableList[0] as String + "," + mutableList[1] as String + "," +mutableList[2] as String + "," + mutableList[3] as String
            )
            EventBus.getDefault().post(MeditationEvent())
            // The item_bean extra received from the start screen is passed on so the player opens
            // the same item.
            val stringExtra = intent.getStringExtra("item_bean") ?: ""
            val intent2 = Intent(this, MeditationPlayActivity::class.java)
            intent2.putExtra("item_bean", stringExtra)
            this.startActivity(intent2)
            // Finishing takes the quiz off the back stack, so leaving the player does not return
            // to it.
            finish()
        } else {
            // Progress is one-based: currentStep 1 shows 2 of 3.
            binding.progressBar.progress = currentStep + 1
            binding.guideTestTitle.text = resources.getString(questions[currentStep].title)
            adapter?.setList(questions[currentStep].mutableList)
        }
    }

    override fun onPause() {
        super.onPause()
        pauseHandler?.pause()
    }

    override fun onResume() {
        super.onResume()
        pauseHandler?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        pauseHandler = null
    }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
