/*
 * Animates the link from point 18 to point 19, then continues with PalmStep19, passing the
 * completion callback along.
 */
package app.palm

import com.calranix.relax.heart.views.PalmPointView

class PalmStep18(private val palmPointView: PalmPointView, private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        PalmPointView.animateLink(palmPointView, palmPointView.pointList[18], palmPointView.pointList[19],PalmStep19(palmPointView, onComplete))
    }
}
