/*
 * Opens MainActivity on the Relax tab and reads the meditation shelf from the bound RecyclerView
 * holders. Each row is a HomeMeditationHolder whose nested list holds MeditationViewHolders.
 * relaxTab builds a fresh activity, clicks the tab and drains started intents, so later checks of
 * nextStartedActivity see only new launches. home keeps the latest controller so the last test can
 * destroy that activity. The tests compare the shelf with the bundled JSON asset, unlock an item
 * through UnlockDialog, and drive the play button over a ShadowMediaPlayer with registered media
 * info.
 */
package app.ui

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeListAdapter
import app.adapter.MeditationAdapter
import app.ads2.RewardedAd
import app.palm.UnlockDialog
import com.calranix.relax.heart.activity.MainActivity
import com.calranix.relax.heart.activity.MeditationStartActivity
import com.calranix.relax.heart.bean.MeditationBean
import com.calranix.relax.heart.bean.MeditationItemBean
import com.future.me.face.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Issue 8: the Relax tab's meditation shelf, its locks and rewarded unlock, and the rain sound. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RelaxMeditationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        // RewardedAd's ad is set to null before every test, so no ad object from an earlier test
        // is present.
        RewardedAd.get().ad = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reassigned by each relaxTab call, so it holds the most recent MainActivity controller, the
     * one torn down at the end of the play-button test.
     */
    private lateinit var home: ActivityController<MainActivity>

    private fun relaxTab(): MainActivity {
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = home.get()
        idle()
        main.findViewById<View>(R.id.relax_linear)!!.performClick()
        idle()
        // Clicking the tab may start activities; their intents are drained here so the unlock test
        // reads only the launch it causes.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return main
    }

    /** Each shelf row as the screen shows it: its title, then each item's title and whether its lock shows. */
    private fun shelf(main: MainActivity): List<Pair<String, List<Pair<String, Boolean>>>> {
        // findViewHolderForAdapterPosition returns null for rows not laid out, and as? drops rows
        // of other holder types, so only bound meditation rows are read.
        val home = main.findViewById<RecyclerView>(R.id.home_recycler)!!
        return (0 until home.adapter!!.itemCount)
            .mapNotNull { home.findViewHolderForAdapterPosition(it) as? HomeListAdapter.HomeMeditationHolder }
            .map { row ->
                val items = row.binding.itemHomeMeditationListRecycler
                row.binding.itemHomeMeditationListTitle.text.toString() to (0 until items.adapter!!.itemCount).map {
                    val item = (items.findViewHolderForAdapterPosition(it) as MeditationAdapter.MeditationViewHolder).binding
                    // The lock counts as shown only when VISIBLE, so INVISIBLE and GONE both read
                    // as unlocked.
                    item.itemHomeMeditationTitle.text.toString() to (item.itemHomeMeditationLock.visibility == View.VISIBLE)
                }
            }
    }

    /**
     * Flattens every row's items and finds the one whose title matches; single fails if the title
     * appears zero times or more than once.
     */
    private fun cover(main: MainActivity, title: String): View {
        val home = main.findViewById<RecyclerView>(R.id.home_recycler)!!
        return (0 until home.adapter!!.itemCount)
            .mapNotNull { home.findViewHolderForAdapterPosition(it) as? HomeListAdapter.HomeMeditationHolder }
            .flatMap { row ->
                val items = row.binding.itemHomeMeditationListRecycler
                (0 until items.adapter!!.itemCount).map { (items.findViewHolderForAdapterPosition(it) as MeditationAdapter.MeditationViewHolder).binding }
            }
            .single { it.itemHomeMeditationTitle.text == title }.itemHomeMeditationCover
    }

    @Test
    fun theShelfShowsTheDataFilesGroupsWithItemsFromTheThirdLocked() {
        val json = app.assets.open("rlc_meditation_data.json").bufferedReader().readText()
        // The TypeToken keeps the List<MeditationBean> element type that Gson needs to build beans
        // rather than maps.
        val groups: List<MeditationBean> = Gson().fromJson(json, object : TypeToken<List<MeditationBean>>() {}.type)

        // Items 0 and 1 of each group are expected unlocked and index 2 onward locked, so a group
        // of four gives false, false, true, true.
        val expected = groups.map { group -> group.name to group.data.mapIndexed { i, item -> item.title to (i >= 2) } }
        assertEquals(expected, shelf(relaxTab()))
    }

    @Test
    fun aRewardedAdUnlocksAMeditationAndTheShelfStillKnowsItAfterARestart() {
        val main = relaxTab()
        cover(main, "Night Crickets").performClick()
        val dialog = ShadowDialog.getLatestDialog() as UnlockDialog
        // Tapping the locked cover showed UnlockDialog; clicking its card takes the rewarded
        // unlock, which must end in opening the meditation, as checked below.
        dialog.findViewById<View>(R.id.dialog_unlock_card)!!.performClick()
        idle()

        val opened = shadowOf(app).nextStartedActivity!!
        assertEquals(MeditationStartActivity::class.java.name, opened.component!!.className)
        // item_bean carries the item as JSON, and its audio is the title followed by .mp3.
        assertEquals("Night Crickets.mp3", Gson().fromJson(opened.getStringExtra("item_bean"), MeditationItemBean::class.java).audio)

        // A new MainActivity must still see the unlock, so it is kept beyond the first activity;
        // Warm Fire staying locked shows that only the chosen item changed.
        val again = relaxTab()
        val locks = shelf(again).flatMap { it.second }.toMap()
        assertFalse(locks.getValue("Night Crickets"))
        assertTrue(locks.getValue("Warm Fire"))
        cover(again, "Night Crickets").performClick()
        // No new dialog appears, so an unlocked cover opens the meditation directly.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(MeditationStartActivity::class.java.name, shadowOf(app).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun thePlayButtonTogglesTheLoopingRainSound() {
        // Robolectric decodes no audio: the rain asset, as the app opens it, is made a one-minute track.
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        // openFd gives the descriptor, offset and length the app's own open produces, so the media
        // info registered for that data source matches the player's.
        val afd = app.assets.openFd("audio/Banner Rain.mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(afd.fileDescriptor, afd.startOffset, afd.length), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val main = relaxTab()
        // single() fails if the tab holds no RelaxFragment or more than one.
        val relax = main.supportFragmentManager.fragments.filterIsInstance<RelaxFragment>().single()
        val player = relax.mediaPlayer!!
        val button = main.findViewById<ImageView>(R.id.btn_play)!!

        // First tap: the player plays and loops, and the button switches to the pause icon.
        button.performClick()
        assertTrue(player.isPlaying)
        assertTrue(player.isLooping)
        assertEquals(R.drawable.ic_home_pause, shadowOf(button.drawable).createdFromResId)

        button.performClick()
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.ic_home_start, shadowOf(button.drawable).createdFromResId)

        // A sound that stopped on its own (run to its end here): a tap shows start, the next plays.
        button.performClick()
        shadowOf(player).invokeCompletionListener()
        button.performClick()
        assertEquals(R.drawable.ic_home_start, shadowOf(button.drawable).createdFromResId)
        button.performClick()
        assertTrue(player.isPlaying)

        // The player goes with the tab's view.
        home.pause().stop().destroy()
        // Destroying the activity must release the player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
