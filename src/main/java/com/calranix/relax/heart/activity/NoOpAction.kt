package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

/**
 * A shared, stateless zero-argument callback. Invoking it has no effect.
 * Shared stateless function object; invoking it does nothing, so one instance serves everywhere.
 */
object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
