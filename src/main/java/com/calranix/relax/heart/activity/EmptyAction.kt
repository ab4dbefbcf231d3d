/*
 * Stateless singleton callback; calling invoke has no effect and returns Unit.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
