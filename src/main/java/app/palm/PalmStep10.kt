/*
 * Animates the link from point 10 to point 11, then continues with PalmStep11, passing the
 * completion callback along.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmStep10(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        PalmPointView.animateLink(palmPointView, palmPointView.pointList[10], palmPointView.pointList[11],PalmStep11(palmPointView, onComplete))
    }
}
