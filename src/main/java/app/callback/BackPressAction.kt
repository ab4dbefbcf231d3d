/*
 * Wraps PurchaseProCheckActivity.onBackPressed as a () -> Unit, so it can be passed on as a
 * callback.
 */
package app.callback

import com.calranix.relax.heart.activity.PurchaseProCheckActivity

class BackPressAction(private val activity: PurchaseProCheckActivity) : () -> Unit {

    override fun invoke() {
        activity.onBackPressed()
    }
}
