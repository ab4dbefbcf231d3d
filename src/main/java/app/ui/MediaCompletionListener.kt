package app.ui

import android.media.MediaPlayer

/** Should the sound end anyway, it is wound back to the start for the next play. */
class MediaCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.seekTo(0)
    }
}
