/*
 * Zero-argument callback that hands its AgingResultActivity to the static
 * AgingResultActivity.openPurchase.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

class AgingResultRefreshAction(val activity: AgingResultActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        AgingResultActivity.openPurchase(activity)
    }
}
