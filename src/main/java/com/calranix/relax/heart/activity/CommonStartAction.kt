/*
 * Zero-argument callback that runs the static CommonStartActivity.finishSuper on the activity it
 * was built with.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

class CommonStartAction(val activity: CommonStartActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        CommonStartActivity.finishSuper(activity);
    }
}
