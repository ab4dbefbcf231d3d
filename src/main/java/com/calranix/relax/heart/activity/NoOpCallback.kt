/*
 * A shared function object that does nothing when invoked.
 */
package com.calranix.relax.heart.activity

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
