/*
 * Zero-argument callback that passes its QuizListActivity to QuizListActivity.finishAfterAd.
 */
package com.calranix.relax.heart.activity

import kotlin.jvm.internal.Lambda

class QuizListAction(val activity: QuizListActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        QuizListActivity.finishAfterAd(activity)
    }
}
