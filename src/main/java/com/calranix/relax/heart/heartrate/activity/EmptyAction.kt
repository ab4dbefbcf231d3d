/*
 * Singleton no-op callback; calling it does nothing and returns Unit.
 */
package com.calranix.relax.heart.heartrate.activity

object EmptyAction : () -> Unit {
    override fun invoke() {
    }

}
