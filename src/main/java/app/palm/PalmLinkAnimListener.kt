/*
 * At the end of one link animation, stores the finished segment as a LinkLineBean in the view's
 * links, clears the moving endPoint and runs the next step. Start, cancel and repeat events are
 * ignored.
 */
package app.palm

import android.animation.Animator
import com.calranix.relax.heart.views.PalmPointView

class PalmLinkAnimListener(
    private val palmPointView: PalmPointView,
    private val startX: Int,
    private val startY: Int,
    private val endX: Int,
    private val endY: Int,
    private val onAnimEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        palmPointView.links.add(PalmPointView.LinkLineBean(startX.toFloat(), startY.toFloat(), endX.toFloat(), endY.toFloat()))
        // After clearing, only the stored links are drawn until the next animation sets endPoint
        // again.
        palmPointView.endPoint.clear()
        onAnimEnd()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
