/*
 * Invoking this function object calls proceed on the held activity.
 */
package com.calranix.relax.heart.activity

class ResultBabyActivityTask(private val activity: ResultBabyActivity) : () -> Unit {
    override fun invoke() {
        activity.proceed()
    }
}
