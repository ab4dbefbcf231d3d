/*
 * Plays an IntArray of drawable resources as a frame animation on an ImageView, showing one frame
 * every 40 ms through chained postDelayed calls that start in the constructor. Setting stopped
 * ends the chain at the next tick, and loop decides whether it wraps back to frame 0.
 */
package app.palm

import android.widget.ImageView

class FrameAnimator(private val imgView: ImageView, private val frames: IntArray) {
    private val frameDelay = 40
    private val lastIndex = frames.size - 1

    /**
     * loop and stopped are declared after this block, but they are only read inside the posted
     * callback, which runs after construction has finished.
     */
    init {
        showFrame(0)
    }

    fun showFrame(currentFrame: Int) {
        imgView.postDelayed({
            if (stopped) {
                return@postDelayed
            }
            imgView.setBackgroundResource(frames[currentFrame])
            if (currentFrame == lastIndex) {
                // Restart from the first frame when looping, otherwise stop on the last one.
                if (loop) {
                    showFrame(0)
                }
            } else {
                showFrame(currentFrame + 1)
            }
        }, frameDelay.toLong())
    }

    var loop = true

    var stopped = false
}
