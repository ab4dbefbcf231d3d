/*
 * Covers the start and home shell under Robolectric: the splash's routing with preset prefs,
 * MainActivity's bottom bar and back handling, and the routing from remind extras and entry cards
 * to CommonStartActivity and on into each feature. Activities are built directly with
 * Robolectric.buildActivity, and the queue of started intents is drained between steps, so each
 * assertion reads only the intent that its own click or launch produced. The settings screen's
 * feedback and terms buttons are checked the same way.
 */
package com.calranix.relax.heart.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.debug.PrefsUtils
import com.future.me.face.R
import com.calranix.relax.heart.heartrate.activity.HeartRateTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issue 5: the start and home shell as a user meets it. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantPermissions() {
        // Notification and camera prompts are the system's; these tests start behind them.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
    }

    /**
     * Moves the main looper's virtual clock forward, so delayed posts within that span run; the
     * default of 1 s is enough for the screens opened here.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Each call removes the intent it returns from the queue.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun clearStarted() {
        // The loop has an empty body: each call pops one intent, and the loop ends at the first
        // null.
        while (nextStarted() != null) Unit
    }

    /**
     * Idles and then clears, so intents that MainActivity starts on setup never reach a test's own
     * assertions.
     */
    private fun home(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(); clearStarted() }

    @Test
    fun laterLaunchWithinTheIntervalEndsOnHomeWithItsExtras() {
        // Prefs are seeded before the splash starts; the check at the end shows huge_screen_flag
        // goes from 1 to 2 during that launch.
        PrefsUtils.putInt(1, "huge_screen_flag")
        PrefsUtils.putLong(System.currentTimeMillis(), "key_first_entry_time")
        PrefsUtils.putLong(System.currentTimeMillis(), "key_last_time_go_purchase")
        val launch = Intent(app, SplashActivity::class.java).putExtra("remind_type", 2)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Three seconds of virtual time let the splash's delayed hand-off to MainActivity run.
        idle(3)

        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("remind_type", 0))
        assertEquals(2, PrefsUtils.getPrefs("hotapk.cn").getInt("huge_screen_flag", 0))
    }

    @Test
    fun bottomBarSwitchesPages() {
        val main = home()
        main.findViewById<View>(R.id.relax_linear)!!.performClick()
        assertEquals(1, main.binding.mainVp.currentItem)
        main.findViewById<View>(R.id.me_linear)!!.performClick()
        assertEquals(2, main.binding.mainVp.currentItem)
        main.findViewById<View>(R.id.entries_linear)!!.performClick()
        assertEquals(0, main.binding.mainVp.currentItem)
    }

    @Test
    fun backPressOffersAStaleTabFirstThenTheExitDialog() {
        val main = home()
        // On page 0, the first back moves to page 1 and does not yet show the double-check view.
        main.onBackPressed()
        assertEquals(1, main.binding.mainVp.currentItem)
        assertEquals(View.GONE, main.binding.idDialogDoubleCheck.visibility)

        main.onBackPressed()
        assertEquals(View.VISIBLE, main.binding.idDialogDoubleCheck.visibility)
    }

    @Test
    fun remindIntentOpensItsStartPage() {
        // The starts of this first launch (remind 3) are cleared inside home(), so a second
        // MainActivity with remind 6 is built and its route is read without clearing. Remind 6
        // leads to CommonStartActivity with function_type 2.
        home(Intent(app, MainActivity::class.java).putExtra("remind_type", 3))
        // home() cleared what started; start again to read the route.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("remind_type", 6)).setup().get()
        val next = nextStarted()!!
        assertEquals(CommonStartActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("function_type", 0))
        main.finish()
    }

    @Test
    fun eachEntryCardOpensItsStartPage() {
        val main = home()
        val list = main.findViewById<RecyclerView>(R.id.ai_function_recycler)!!
        // A 20000 px tall layout puts every item on screen; findViewHolderForAdapterPosition
        // returns null for items that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val types = mutableListOf<Int>()
        for (i in 0 until list.adapter!!.itemCount) {
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.item_ai_function_player_card)!!.performClick()
            val next = nextStarted()!!
            assertEquals(CommonStartActivity::class.java.name, next.component!!.className)
            types += next.getIntExtra("function_type", -9)
        }
        // The function types in card order, top to bottom.
        assertEquals(listOf(5, 4, 3, 2, 6, 1), types)
    }

    @Test
    fun startButtonOfEachTypeLeadsIntoItsFeature() {
        // Types 1, 2 and 5 all open the camera, so for those the forwarded function_type is also
        // checked.
        val expected = mapOf(
            0 to QuizTestActivity::class.java, 1 to CameraActivity::class.java, 2 to CameraActivity::class.java,
            3 to FutureBabyActivity::class.java, 4 to PalmGuideActivity::class.java, 5 to CameraActivity::class.java,
            6 to HeartRateTestActivity::class.java
        )
        expected.forEach { (type, screen) ->
            val intent = Intent(app, CommonStartActivity::class.java).putExtra("function_type", type)
            val start = Robolectric.buildActivity(CommonStartActivity::class.java, intent).setup().get()
            // Drops anything that setup started, so the read after the click is the button's own
            // intent.
            clearStarted()
            start.findViewById<View>(R.id.common_start_btn_card)!!.performClick()
            idle()
            val next = nextStarted()
            // Null-safe reads make a missing start fail this assertion, with the type in its
            // message, instead of throwing.
            assertEquals("type $type", screen.name, next?.component?.className)
            if (screen == CameraActivity::class.java) assertEquals(type, next!!.getIntExtra("function_type", -1))
        }
    }

    @Test
    fun meTabButtonsOpenSettingsAndThePaywall() {
        val main = home()
        main.findViewById<View>(R.id.me_linear)!!.performClick()
        // Straight to the Me page, without laying out the Relax page on the way.
        main.binding.mainVp.setCurrentItem(2, false)
        idle()
        main.findViewById<View>(R.id.btn_setting)!!.performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted()!!.component!!.className)
        main.findViewById<View>(R.id.btn_lock)!!.performClick()
        val paywall = nextStarted()!!
        assertEquals(17, paywall.getIntExtra("source", 0))
    }

    @Test
    fun settingsSendFeedbackByMailAndOpenTheTermsPage() {
        val settings: Activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.btn_feedback)!!.performClick()
        // SENDTO is the action the feedback button's mail intent uses.
        assertEquals(Intent.ACTION_SENDTO, nextStarted()!!.action)

        settings.findViewById<View>(R.id.btn_terms)!!.performClick()
        val terms = nextStarted()!!
        assertEquals(TermsActivity::class.java.name, terms.component!!.className)
        val page = Robolectric.buildActivity(TermsActivity::class.java, terms).setup().get()
        // The terms page starts nothing and stays open.
        assertNull(nextStarted())
        assertEquals(false, page.isFinishing)
    }
}
