/*
 * Once the media player is prepared, copies its current position and total duration into the
 * activity and sets the time labels to "00:00" and the formatted length. It sets the same state
 * that MeditationCompletionListener sets when a track ends.
 */
package app.callback;

import android.media.MediaPlayer;

import com.calranix.relax.heart.activity.MeditationPlayActivity;


public final class MeditationPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MeditationPlayActivity activity;

    public MeditationPreparedListener(MeditationPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MeditationPlayActivity activity = this.activity;
        int i = MeditationPlayActivity.DEFAULT_POSITION;
        // The seek position is set from the player rather than assumed, so whatever position the
        // player reports at preparation is kept.
        activity.setSeekPosition(mediaPlayer.getCurrentPosition());
        activity.setLastPosition(mediaPlayer.getDuration());
        activity.getBinding().meditationPlayStartTime.setText("00:00");
        activity.getBinding().meditationPlayEndTime.setText(MeditationPlayActivity.formatTime(mediaPlayer.getDuration()));
    }
}
