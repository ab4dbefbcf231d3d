/*
 * Singleton callback with an empty invoke, for places that need a () -> Unit but no action.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

object SilentAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
