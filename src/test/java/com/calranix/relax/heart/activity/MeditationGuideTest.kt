/*
 * Follows one meditation from MainActivity through MeditationStartActivity and
 * MeditationGuideTestActivity into MeditationPlayActivity, each built from the intent the step
 * before it queued. After the three guide answers, it checks the prefs the guide wrote and the
 * four labels on the Me page of the still-open MainActivity. A second start from the same item
 * then skips the guide and goes straight to the player.
 */
package com.calranix.relax.heart.activity

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.debug.PrefsUtils
import com.future.me.face.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issue 8: a meditation's intro leads to the guide quiz, whose labels the Me tab shows. */
@RunWith(RobolectricTestRunner::class)
class MeditationGuideTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Pops the next started intent and fails at once if there is none.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity!!

    /**
     * The same JSON is expected back unchanged as the player's item_bean extra.
     */
    private val item = """{"title":"Banner Rain","image":"Banner Rain.png","audio":"Banner Rain.mp3","resImage":0,"is_locked":false}"""

    @Test
    fun finishingTheGuideStoresLabelsThatTheMeTabShowsAndLaterIntrosAreSkipped() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.me_linear)!!.performClick()
        idle()
        // Clears whatever MainActivity and the Me tab started, so next() below reads the
        // launcher's intent.
        while (shadowOf(app).nextStartedActivity != null) Unit

        MeditationStartActivity.Launcher.start(main, item)
        val start = Robolectric.buildActivity(MeditationStartActivity::class.java, next()).setup().get()
        start.findViewById<View>(R.id.meditation_start_btn_card)!!.performClick()
        val toGuide = next()
        assertEquals(MeditationGuideTestActivity::class.java.name, toGuide.component!!.className)
        assertTrue(start.isFinishing)

        val guide = Robolectric.buildActivity(MeditationGuideTestActivity::class.java, toGuide).setup().get()
        // Three answers, with 300 ms of virtual time after each so that posted transitions run.
        repeat(3) {
            guide.findViewById<View>(R.id.meditation_guide_test_item_text)!!.performClick()
            idle(300)
        }

        assertTrue(PrefsUtils.getBoolean2("meditation_guide"))
        val labels = PrefsUtils.getString2("me_meditation_labels")!!.split(",")
        // The 20 possible labels, resource names RLCMeData0 to RLCMeData19, looked up by name.
        val all = (0..19).map { app.getString(app.resources.getIdentifier("RLCMeData$it", "string", app.packageName)) }
        assertEquals(4, labels.distinct().size)
        assertTrue(all.containsAll(labels))
        val shown = listOf(R.id.tv_me_label1, R.id.tv_me_label2, R.id.tv_me_label3, R.id.tv_me_label4)
            .map { main.findViewById<TextView>(it)!!.text.toString() }
        // The Me page shows the stored labels in the order they were stored.
        assertEquals(labels, shown)

        val toPlayer = next()
        assertEquals(MeditationPlayActivity::class.java.name, toPlayer.component!!.className)
        assertEquals(item, toPlayer.getStringExtra("item_bean"))
        assertTrue(guide.isFinishing)

        MeditationStartActivity.Launcher.start(main, item)
        // With meditation_guide set, the start screen hands over to the player during setup and
        // finishes.
        val skipped = Robolectric.buildActivity(MeditationStartActivity::class.java, next()).setup().get()
        assertEquals(MeditationPlayActivity::class.java.name, next().component!!.className)
        assertTrue(skipped.isFinishing)
    }
}
