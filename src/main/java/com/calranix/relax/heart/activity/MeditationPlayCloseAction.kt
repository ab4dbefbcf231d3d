/*
 * Zero-argument callback that closes MeditationPlayActivity. It stops the progress subscription,
 * then pauses, stops and releases the media player, and finally finishes the activity.
 */
package com.calranix.relax.heart.activity

import android.media.MediaPlayer
import kotlin.jvm.internal.Lambda
import rx.RxUtils
import subscription.Subscription

class MeditationPlayCloseAction(val activity: MeditationPlayActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {

        var mediaPlayer: MediaPlayer?
        var subscription: Subscription?

        subscription = activity.progressSubscription

        // Disposed first, so progress updates stop before the player they follow is released.
        if (subscription != null) {

            RxUtils.dispose(subscription)
        }

        mediaPlayer = activity.mediaPlayer

        if (mediaPlayer != null) {

            mediaPlayer!!.pause()
        }

        mediaPlayer = activity.mediaPlayer

        if (mediaPlayer != null) {

            mediaPlayer!!.stop()
        }

        // Release comes last because a released MediaPlayer can no longer be paused or stopped.
        mediaPlayer = activity.mediaPlayer

        if (mediaPlayer != null) {

            mediaPlayer!!.release()
        }

        activity.finish()
    }
}
