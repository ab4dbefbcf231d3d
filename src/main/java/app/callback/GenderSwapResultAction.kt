/*
 * Invoking it opens the purchase flow through the activity's openPurchase method.
 */
package app.callback

import com.calranix.relax.heart.activity.GenderSwapResultActivity

internal class GenderSwapResultAction(private val activity: GenderSwapResultActivity) : () -> Unit {
    override fun invoke() {
        activity.openPurchase()
    }
}
