/*
 * Zero-argument callback that passes its PaintResultActivity to the static
 * PaintResultActivity.openPurchase.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

class PaintResultAction(val activity: PaintResultActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        PaintResultActivity.openPurchase(activity)
    }
}
