/*
 * Invoking it calls the static PaintResultActivity.openPurchase for the held activity.
 */
package app.callback

import com.calranix.relax.heart.activity.PaintResultActivity

internal class PaintResultAction(private val activity: PaintResultActivity) : () -> Unit {
    override fun invoke() {
        PaintResultActivity.openPurchase(activity)
    }
}
