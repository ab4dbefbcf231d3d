/*
 * Checks MeditationPlayActivity's play, pause and seek against ShadowMediaPlayer, using a
 * registered two-minute track, and that ending the screen releases its player and ticker. The
 * position label and seek bar are updated by a ticker that runs on real time and posts to the main
 * looper. So reading them needs both looper time, which moves the shadow player's position, and a
 * real sleep followed by idle, which lets a tick post and run. The ticker is disposed in finally,
 * so a failed assertion does not leave it running.
 */
package com.calranix.relax.heart.activity

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.future.me.face.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Issue 8: the meditation player's play, pause and seek, and what its labels and seek bar show. */
@RunWith(RobolectricTestRunner::class)
class MeditationPlayTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun playPauseAndSeekMoveThePositionAndTheLabels() {
        // Robolectric decodes no audio: the asset, as the player opens it, is made a two-minute track.
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        val afd = app.assets.openFd("audio/Ocean Waves.mp3")
        // Duration 120000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(afd.fileDescriptor, afd.startOffset, afd.length), ShadowMediaPlayer.MediaInfo(120_000, 0))
        val intent = Intent(app, MeditationPlayActivity::class.java)
            .putExtra("item_bean", """{"title":"Ocean Waves","image":"Ocean Waves.png","audio":"Ocean Waves.mp3","resImage":0,"is_locked":false}""")
        val screen = Robolectric.buildActivity(MeditationPlayActivity::class.java, intent).setup()
        val activity = screen.get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val now = activity.findViewById<TextView>(R.id.meditation_play_start_time)!!
        val seekBar = activity.findViewById<SeekBar>(R.id.meditation_play_seek_bar)!!
        val button = activity.findViewById<ImageView>(R.id.meditation_play_btn)!!
        val player = activity.mediaPlayer!!
        // The ticker runs every 50 ms of real time and posts to the main looper.
        fun tick() { Thread.sleep(150); looper.idle() }
        assertEquals("Ocean Waves", activity.findViewById<TextView>(R.id.meditation_play_title)!!.text)
        assertEquals("02:00", activity.findViewById<TextView>(R.id.meditation_play_end_time)!!.text)
        assertEquals("00:00", now.text)

        try {
            button.performClick()
            assertTrue(player.isPlaying)
            looper.idleFor(Duration.ofSeconds(30))
            tick()
            assertEquals("00:30", now.text)
            // 250 is 30000 / 120000 of 1000, so the bar runs from 0 to 1000 as these checks read
            // it.
            assertEquals(250, seekBar.progress)

            button.performClick()
            assertFalse(player.isPlaying)
            assertEquals(R.drawable.ic_meditation_play_player, shadowOf(button.drawable).createdFromResId)
            // While paused, ten more seconds move neither the label nor the bar.
            looper.idleFor(Duration.ofSeconds(10))
            tick()
            assertEquals("00:30", now.text)
            assertEquals(250, seekBar.progress)

            // 500 of 1000 maps to 60000 ms of the 120000 ms track. Stopping the touch seeks there
            // and resumes playing.
            seekBar.progress = 500
            shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
            looper.idle()
            assertTrue(player.isPlaying)
            assertEquals(60_000, player.currentPosition)
            tick()
            assertEquals("01:00", now.text)
            assertEquals(500, seekBar.progress)

            // A screen ending without Back (the system finishing it) lets its player and ticker go.
            screen.pause().stop().destroy()
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
            // Destroying the screen ends the player and disposes the ticker's subscription.
            assertTrue(activity.progressSubscription!!.isDisposed)
        } finally {
            activity.progressSubscription?.dispose()
        }
    }
}
