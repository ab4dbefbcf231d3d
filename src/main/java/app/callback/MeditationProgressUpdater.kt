/*
 * Refreshes the meditation playback views from the media player's position: the elapsed time
 * label, the seek bar, the progress bar and the wave view. Progress is measured against
 * activity.lastPosition, which serves as the total length, and the time argument is not read.
 */
package app.callback

import app.analytics.Analytics
import com.calranix.relax.heart.activity.MeditationPlayActivity

class MeditationProgressUpdater(private val activity: MeditationPlayActivity) : (Long) -> Unit {

    override fun invoke(time: Long) {
        Analytics.logger().log("ceshi  : ${activity.lastPosition}")
        // With no player the position counts as 0, so every view shows the start.
        var currentPosition = activity.mediaPlayer?.currentPosition ?: 0
        activity.getBinding().meditationPlayStartTime.text = MeditationPlayActivity.formatTime(currentPosition)
        Analytics.logger().log("ceshi  : ${currentPosition}")
        // For example, 30000 ms played of 120000 gives 25 percent and a seek bar value of 250.
        val progressPercent = currentPosition.toFloat() / activity.lastPosition * 100
        // the seek bar runs from 0 to 1000
        activity.getBinding().meditationPlaySeekBar.progress =
            (currentPosition.toFloat() / activity.lastPosition * 1000f).toInt()
        activity.getBinding().progressBar.setCurrent(progressPercent)
        activity.getBinding().waveView.setProgressPercent(progressPercent)
    }
}
