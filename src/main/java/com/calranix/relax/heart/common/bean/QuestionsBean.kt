/*
 * One question with its image and an ordered list of scored choices.
 */
package com.calranix.relax.heart.common.bean

import androidx.annotation.Keep

@Keep
data class QuestionsBean(
    val question: String,
    val image: String,
    val choices: List<ChoicesBean>,
)
