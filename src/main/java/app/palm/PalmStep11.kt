/*
 * Animates the link from point 11 to point 12, then runs PalmLabelStep12 to label point 12 before
 * completing.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmStep11(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        PalmPointView.animateLink(palmPointView, palmPointView.pointList[11], palmPointView.pointList[12],PalmLabelStep12(palmPointView, onComplete))
    }
}
