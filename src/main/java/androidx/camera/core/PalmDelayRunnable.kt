/*
 * Chains palm-line animations: animateLink draws one link, then runs the step it is handed, here
 * PalmStep18 with the same view and onComplete.
 */
package androidx.camera.core

import app.palm.PalmStep18
import com.calranix.relax.heart.views.PalmPointView

/** Kind 13: the little finger's first link, 31 to 18, then PalmStep18. */
class PalmDelayRunnable(
    private val kind: Int,
    private val palmPointView: PalmPointView,
    private val onComplete: () -> Unit
) : Runnable {
    override fun run() {
        // pointList must hold at least 32 points, or index 31 throws.
        PalmPointView.animateLink(
            palmPointView, palmPointView.pointList[31], palmPointView.pointList[18],
            PalmStep18(palmPointView, onComplete)
        )
    }
}
