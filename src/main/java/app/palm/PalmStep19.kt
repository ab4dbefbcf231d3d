/*
 * Animates the link from point 19 to point 20, then runs PalmLabelStep20, which labels point 20
 * and finishes the chain.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmStep19(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        PalmPointView.animateLink(palmPointView, palmPointView.pointList[19], palmPointView.pointList[20],PalmLabelStep20(palmPointView, onComplete))
    }
}
