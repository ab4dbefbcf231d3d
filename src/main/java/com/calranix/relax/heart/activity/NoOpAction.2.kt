package com.calranix.relax.heart.activity

/**
 * Shared stateless function object; invoking it does nothing, so one instance serves everywhere.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
