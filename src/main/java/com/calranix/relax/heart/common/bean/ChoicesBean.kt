/*
 * One scored answer option, where select defaults to false and can change.
 */
package com.calranix.relax.heart.common.bean

import androidx.annotation.Keep

@Keep
data class ChoicesBean(
    val title: String,
    val image: String,
    val score: Int,
    var select: Boolean = false
)
