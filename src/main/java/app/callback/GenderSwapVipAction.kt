/*
 * Sets isSaved and isUnlockShown, then calls onPurchaseVipEvent with a new VipPurchaseEvent, so
 * the handler already sees both flags set to true.
 */
package app.callback

import app.billing.VipPurchaseEvent
import com.calranix.relax.heart.activity.GenderSwapResultActivity

internal class GenderSwapVipAction(private val activity: GenderSwapResultActivity) : () -> Unit {
    override fun invoke() {
        activity.isSaved = true
        activity.isUnlockShown = true
        activity.onPurchaseVipEvent(VipPurchaseEvent())
    }
}
