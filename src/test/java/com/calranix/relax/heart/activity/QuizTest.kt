/*
 * Robolectric tests of the quiz feature from catalogue to pie chart. The catalogue reaches
 * QuizRepository in one of two ways: MainActivity fetches it from a local BackendServer, or
 * loadCatalogue feeds the stub JSON file through the app's QuizLoadCallback. The tests then read
 * the Relax tab's nested RecyclerViews, unlock a quiz through UnlockDialog, and answer pages in
 * QuizTestActivity. They check QuizTestResultActivity and the Me tab's pie chart.
 * QuizRepository.quizList and TestCounter.labels are process-wide, so each test empties them first
 * and stops any server it started afterwards.
 */
package com.calranix.relax.heart.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.QuizLoadCallback
import app.data.QuizRepository
import app.data.TestCounter
import app.debug.PrefsUtils
import app.palm.UnlockDialog
import com.calranix.relax.heart.common.bean.QuizBean
import com.calranix.relax.heart.common.helper.HttpHelperResultQuizType
import com.future.me.face.R
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.io.File
import java.time.Duration

/** Issue 9: the quiz catalogue on the Relax tab, its locks, taking a quiz, its result and the Me pie chart. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Stays null unless relaxTab started a server, so stopServer only stops one that exists.
     */
    private var server: BackendServer? = null

    @Before
    fun emptyCatalogue() {
        // Both live for the whole process, as in the app; each test starts from none.
        QuizRepository.quizList.clear()
        // The pie chart test expects exactly one counted label, so labels left by an earlier test
        // would break it.
        TestCounter.labels.clear()
    }

    @After
    fun stopServer() {
        server?.stop()
        // A later test in the same JVM starts with no port pointing at a stopped server.
        System.clearProperty("backend.port")
    }

    /**
     * idleFor moves the main looper's clock forward by millis and runs every task due by then; the
     * default is one second.
     */
    private fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun clearStarted() {
        // Each nextStartedActivity call removes one intent, so looping until null empties the
        // queue. Later reads then see only starts caused after this point.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** The catalogue as the backend serves it, through the app's own callback. */
    private fun loadCatalogue() {
        // Read relative to the working directory; HttpHelperResultQuizType supplies the generic
        // List<QuizBean> type Gson needs.
        val served: List<QuizBean> = Gson().fromJson(File("stubs/server/quiz_index.json").readText(), HttpHelperResultQuizType().type)
        // The tests that use this later call QuizRepository.findTopicById, so they depend on this
        // callback filling the repository.
        QuizLoadCallback {}.onSuccess(served)
    }

    /** Home on the Relax tab with the backend up, once its quiz rows have come. */
    private fun relaxTab(): Pair<MainActivity, RecyclerView> {
        // Port 0 lets the server take a free port; the port it actually bound is published before
        // MainActivity is built.
        server = BackendServer.start(0)
        System.setProperty("backend.port", server!!.port.toString())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainVp.setCurrentItem(1, false)
        // Polls for at most 10 s of real time. The catalogue arrives from another thread, so the
        // sleep gives it time and idle(20) runs what it posts to the main looper. A timeout is not
        // asserted here; the later lookups fail instead.
        val end = System.currentTimeMillis() + 10_000
        while (QuizRepository.quizList.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(20)
        }
        // One more second so the adapter can bind rows once the list is filled.
        idle()
        // Drops anything MainActivity started on its own, so a test's first nextStartedActivity is
        // the start its tap caused.
        clearStarted()
        val list = main.findViewById<RecyclerView>(R.id.home_recycler)!!
        // The exact 1080x20000 size is tall enough for every row to be laid out. A row left unlaid
        // has no view holder, and the !! lookups would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return main to list
    }

    /**
     * The row's inner list of quiz cards gets the same treatment at 1080x5000, so each card has a
     * holder.
     */
    private fun quizRow(list: RecyclerView, position: Int): RecyclerView =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RecyclerView>(R.id.item_home_quiz_list_recycler)!!
            .apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 5000)
            }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun catalogueFromTheBackendFillsTheRowsBetweenTheMeditations() {
        val (_, list) = relaxTab()

        // Meditation rows have a meditation title view and quiz rows do not, so ?: falls back to
        // the quiz title. A row with neither view throws.
        val titles = (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            row.findViewById<TextView>(R.id.item_home_meditation_list_title)?.text?.toString()
                ?: row.text(R.id.item_home_quiz_list_title)
        }
        // Positions 1 and 3 are the quiz rows that quizRow reads in this and the next test.
        assertEquals(listOf("Sleep", "Love", "Focus", "Personality"), titles)

        val personality = quizRow(list, 3)
        val topics = (0 until personality.adapter!!.itemCount).map {
            personality.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.item_home_quiz_title)
        }
        assertEquals(listOf("Introvert or extrovert", "How calm are you under stress"), topics)
        // Covers by type and index within the category.
        val calm = QuizRepository.findTopicById(4)!!
        assertEquals(R.drawable.rlc_test_home_personality1, calm.resHomeImage)
        assertEquals(R.drawable.rlc_test_personality1, calm.resImage)
    }

    @Test
    fun aLockedQuizUnlocksWithARewardedAdAndStaysUnlocked() {
        val (_, list) = relaxTab()
        val love = quizRow(list, 1)
        // The second card of the Love row, which the test expects to be locked.
        val locked = love.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.item_home_quiz_lock)!!.visibility)

        locked.findViewById<View>(R.id.item_home_quiz_cover)!!.performClick()
        // The cast throws if the latest dialog is not an UnlockDialog, failing the test there.
        val dialog = ShadowDialog.getLatestDialog() as UnlockDialog
        dialog.findViewById<View>(R.id.dialog_unlock_card)!!.performClick()
        // Three seconds of looper time so the delayed steps after the unlock tap can finish.
        idle(3000)

        val start = shadowOf(app).nextStartedActivity!!
        assertEquals(CommonStartActivity::class.java.name, start.component!!.className)
        assertEquals(2, start.getIntExtra("item_test_id", -1))
        // Only quiz 2 is recorded in the stored unlocked list.
        assertEquals("[2]", PrefsUtils.getString2("key_ad_quiz_list"))
        // The row is laid out and looked up again so it shows the lock state after the unlock
        // rebinds it.
        val row = quizRow(list, 1).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.item_home_quiz_lock)!!.visibility)

        // Remembered: the next tap opens it with no dialog.
        row.findViewById<View>(R.id.item_home_quiz_cover)!!.performClick()
        // The latest dialog is still the first one, so the second tap showed no new dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        assertEquals(2, shadowOf(app).nextStartedActivity!!.getIntExtra("item_test_id", -1))
    }

    /** Answers quiz [intent] page by page with the choices of these scores; the intent it ends in. */
    private fun answer(intent: Intent, scores: List<Int>): Intent {
        val quiz = Robolectric.buildActivity(QuizTestActivity::class.java, intent).setup().get()
        idle()
        clearStarted()
        // The pager's child 0 is its inner RecyclerView; each page is one of its view holders.
        val pages = quiz.binding.quizTestVp.getChildAt(0) as RecyclerView
        scores.forEachIndexed { page, score ->
            assertEquals(page, quiz.binding.quizTestVp.currentItem)
            val choices = pages.findViewHolderForAdapterPosition(page)!!.itemView
                .findViewById<RecyclerView>(R.id.quiz_test_vp_item_recycler)!!
            val topic = QuizRepository.findTopicById(intent.getIntExtra("item_test_id", -1))!!
            // Picks the first choice carrying that score. With no such choice indexOfFirst gives
            // -1, the holder lookup returns null and !! throws.
            val index = topic.questions[page].choices.indexOfFirst { it.score == score }
            choices.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            // 300 ms of looper time lets the page change before the next one is read.
            idle(300)
        }
        assertTrue(quiz.isFinishing)
        // Takes queued intents until the result screen. If the queue empties first, first()
        // throws.
        return generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == QuizTestResultActivity::class.java.name }
    }

    @Test
    fun startPageOpensTheQuizAndTheTotalPicksTheResultByThreshold() {
        // No backend here; the stub file supplies the catalogue.
        loadCatalogue()
        val start = Robolectric.buildActivity(CommonStartActivity::class.java,
            Intent(app, CommonStartActivity::class.java).putExtra("function_type", 0).putExtra("item_test_id", 1)).setup().get()
        assertEquals("How romantic are you", start.binding.commonStartTitle.text.toString())
        assertEquals("A short test: How romantic are you.", start.binding.commonStartDes.text.toString())
        clearStarted()
        start.binding.commonStartBtnCard.performClick()
        // This intent is reused as input for all three runs of answer, each building a fresh
        // QuizTestActivity.
        val quiz = shadowOf(app).nextStartedActivity!!
        assertEquals(QuizTestActivity::class.java.name, quiz.component!!.className)
        assertEquals(1, quiz.getIntExtra("item_test_id", -1))

        // Thresholds 7, 4, 0: a total on the top one, one just under it, one just under the middle.
        mapOf(listOf(3, 3, 1) to "Hopeless romantic", listOf(3, 2, 1) to "Warm heart", listOf(1, 1, 1) to "Practical partner")
            .forEach { (scores, title) ->
                val resultIntent = answer(quiz, scores)
                // The score extra is the plain sum, for example 3+2+1=6. At thresholds 7, 4 and 0
                // that is under 7 and at least 4, so the result is Warm heart.
                assertEquals(scores.sum(), resultIntent.getIntExtra("item_score", -1))
                val result = Robolectric.buildActivity(QuizTestResultActivity::class.java, resultIntent).setup().get()
                assertEquals(title, result.binding.quizTestResultTitle.text.toString())
                // The result screen offers two recommendations in each case.
                assertEquals(2, result.binding.recommendRecycler.adapter!!.itemCount)
            }
    }

    @Test
    fun theMePieChartCountsAFinishedQuiz() {
        loadCatalogue()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 of the main pager, where the pie chart view lives.
        main.binding.mainVp.setCurrentItem(2, false)
        idle()
        val pie = main.findViewById<com.calranix.relax.heart.views.PieChartView>(R.id.pie_chart_view)!!
        // Hidden while no finished quiz has been counted, which the cleared labels guarantee.
        assertEquals(View.GONE, pie.visibility)

        // Topic 3 belongs to the Personality category; each of its three pages is answered with
        // its score-0 choice.
        answer(Intent(app, QuizTestActivity::class.java).putExtra("item_test_id", 3), listOf(0, 0, 0))

        assertEquals(View.VISIBLE, pie.visibility)
        assertEquals(listOf("Personality" to 1), pie.slices.map { it.name to it.count })
        // The same count is persisted as a JSON object under me_test_labels.
        assertEquals("{\"Personality\":1}", PrefsUtils.getString2("me_test_labels"))
    }
}
