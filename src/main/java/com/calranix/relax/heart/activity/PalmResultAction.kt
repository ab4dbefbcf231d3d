/*
 * Zero-argument callback that sends its PalmResultActivity to the static
 * PalmResultActivity.openPurchaseScreen.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

class PalmResultAction(val activity: PalmResultActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        PalmResultActivity.openPurchaseScreen(activity);
    }
}
