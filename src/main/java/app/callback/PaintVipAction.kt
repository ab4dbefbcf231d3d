package app.callback

import app.billing.VipPurchaseEvent
import com.calranix.relax.heart.activity.PaintResultActivity

internal class PaintVipAction(private val activity: PaintResultActivity) : () -> Unit {
    override fun invoke() {
        // Both flags are set before onPurchaseVipEvent runs, so it sees them.
        activity.isProcessing = true
        activity.isProUser = true
        activity.onPurchaseVipEvent(VipPurchaseEvent())
    }
}
