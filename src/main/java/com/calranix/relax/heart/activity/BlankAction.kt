/*
 * Shared zero-argument callback whose invoke does nothing, so callers can pass a harmless
 * placeholder.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

object BlankAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
