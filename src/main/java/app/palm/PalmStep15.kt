/*
 * Animates the link from point 15 to point 16, then runs PalmLabelStep16 to label point 16 before
 * continuing.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmStep15(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        PalmPointView.animateLink(palmPointView, palmPointView.pointList[15], palmPointView.pointList[16],PalmLabelStep16(palmPointView, onComplete))
    }
}
