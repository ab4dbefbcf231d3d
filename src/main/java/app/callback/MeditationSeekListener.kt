/*
 * Moves playback when the user lets go of the meditation seek bar, mapping its 0 to 1000 value
 * onto activity.lastPosition. Changes made during the drag are ignored.
 */
package app.callback

import android.widget.SeekBar
import com.calranix.relax.heart.activity.MeditationPlayActivity

class MeditationSeekListener(private val activity: MeditationPlayActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {}

    override fun onStartTrackingTouch(p0: SeekBar?) {}

    override fun onStopTrackingTouch(p0: SeekBar?) {
        // the seek bar runs from 0 to 1000
        activity.seekPosition =
            ((p0?.progress!! / 1000.0f) * activity.lastPosition).toInt()
        activity.mediaPlayer?.seekTo(activity.seekPosition)
        // Progress updates restart only while playback is started, so the views of a paused player
        // stay as they are.
        if (activity.started) {
            activity.startProgressUpdates()
        }
    }
}
