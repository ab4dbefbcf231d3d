/*
 * Wraps a completion callback so the palm view is redrawn just before that callback runs.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmInvalidateThen(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        palmPointView.invalidate()
        onComplete()
    }
}
