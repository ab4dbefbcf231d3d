package app.callback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs the block when the animation ends. */
class AnimatorEndListener(private val block: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        block()
    }
}
