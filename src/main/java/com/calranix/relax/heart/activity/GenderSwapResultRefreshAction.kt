/*
 * Zero-argument callback holding a GenderSwapResultActivity; invoking it calls that activity's own
 * openPurchase instance method.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

class GenderSwapResultRefreshAction(val activity: GenderSwapResultActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val context = activity
        val defaultMode = GenderSwapResultActivity.DEFAULT_MODE
        context.openPurchase()
    }
}
