package app.callback

import app.billing.VipPurchaseEvent
import com.calranix.relax.heart.activity.AgingResultActivity

/**
 * The rewarded ad was watched to the end: like a purchase, the lock goes and the current age is
 * asked for, this once without VIP (isLoading opens loadResult's gate until the result is in).
 */
internal class AgingResultVipAction(private val activity: AgingResultActivity) : () -> Unit {
    override fun invoke() {
        activity.isLoading = true
        activity.onPurchaseVipEvent(VipPurchaseEvent())
    }
}
