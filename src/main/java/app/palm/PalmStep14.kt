/*
 * Animates the link from point 14 to point 15, then continues with PalmStep15, passing the
 * completion callback along.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmStep14(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        PalmPointView.animateLink(palmPointView, palmPointView.pointList[14], palmPointView.pointList[15],PalmStep15(palmPointView, onComplete))
    }
}
