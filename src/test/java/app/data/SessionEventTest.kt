/*
 * Checks two invokable session objects: SessionEvent unlocks a meditation before running its
 * block, and SessionConfig stores each quiz id once, in first-seen order.
 */
package app.data

import app.debug.PrefsUtils
import com.calranix.relax.heart.helper.RelaxAdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionEventTest {

    @Test
    fun rewardUnlocksTheMeditationThenRunsTheBlock() {
        var opened = false
        assertFalse(RelaxAdHelper.isMeditationAdShow("rain.mp3"))
        // The block reads the unlock flag itself, so opened is true only if the unlock happens
        // before the block runs.
        SessionEvent("rain.mp3") { opened = RelaxAdHelper.isMeditationAdShow("rain.mp3") }()
        assertTrue(opened)
    }

    @Test
    fun quizIdsAreKeptOnceEach() {
        SessionConfig(7) {}()
        SessionConfig(9) {}()
        SessionConfig(7) {}()
        // Adding 7 again leaves "[7,9]", not "[7,9,7]".
        assertEquals("[7,9]", PrefsUtils.getString2("key_ad_quiz_list"))
    }
}
