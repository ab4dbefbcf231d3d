/*
 * Singleton zero-argument callback that ignores its invocation, usable wherever a () -> Unit is
 * required.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

object IdleAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
