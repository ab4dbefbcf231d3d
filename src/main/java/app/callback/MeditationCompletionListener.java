/*
 * Handles the end of meditation playback: it logs a "Completion" event, resets the elapsed label
 * to zero, shows the track length again and starts the player once more. The activity's last
 * position is set to the full duration, matching what MeditationPreparedListener sets when
 * playback is first prepared.
 */
package app.callback;

import android.media.MediaPlayer;

import com.calranix.relax.heart.activity.MeditationPlayActivity;

import app.analytics.Analytics;

public final class MeditationCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MeditationPlayActivity activity;

    public MeditationCompletionListener(MeditationPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MeditationPlayActivity activity = this.activity;
        int i = MeditationPlayActivity.DEFAULT_POSITION;
        Analytics.getInstance().log("Completion");
        // The stored last position becomes the whole track length, read from the finished player.
        activity.setLastPosition(mediaPlayer.getDuration());
        activity.getBinding().meditationPlayStartTime.setText("00:00");
        // The end label is refreshed from the player's duration, using the activity's own time
        // formatting.
        activity.getBinding().meditationPlayEndTime.setText(MeditationPlayActivity.formatTime(mediaPlayer.getDuration()));
        // Loop the track from the start once it finishes.
        mediaPlayer.start();
    }
}
