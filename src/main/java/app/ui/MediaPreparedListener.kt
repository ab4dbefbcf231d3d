package app.ui

import android.media.MediaPlayer

/** The rain sound is ready: it loops, so it plays on until paused. The play button starts it. */
class MediaPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
    }
}
