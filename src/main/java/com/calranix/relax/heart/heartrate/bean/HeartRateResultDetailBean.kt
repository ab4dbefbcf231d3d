/*
 * Leaf of the tree: one result string paired with its advice string.
 */
package com.calranix.relax.heart.heartrate.bean

import androidx.annotation.Keep

@Keep
data class HeartRateResultDetailBean(
    val result: String,
    val advice: String
)
