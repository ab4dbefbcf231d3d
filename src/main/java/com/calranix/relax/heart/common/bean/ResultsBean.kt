/*
 * One outcome with a title, an image, a description and an integer score.
 */
package com.calranix.relax.heart.common.bean

import androidx.annotation.Keep

@Keep
data class ResultsBean(
    val title: String,
    val image: String,
    val description: String,
    val score: Int,
)
