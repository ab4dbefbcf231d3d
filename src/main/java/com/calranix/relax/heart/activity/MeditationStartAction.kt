/*
 * Zero-argument callback that invokes superOnBackPressed on the MeditationStartActivity it was
 * constructed with.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

class MeditationStartAction(val activity: MeditationStartActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val context = activity

        context.superOnBackPressed();

    }
}
