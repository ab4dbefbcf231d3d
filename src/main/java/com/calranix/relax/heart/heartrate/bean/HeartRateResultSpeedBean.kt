/*
 * Groups three result-and-advice pairs under slow, normal1 and fast, all required and non-null.
 */
package com.calranix.relax.heart.heartrate.bean

import androidx.annotation.Keep

@Keep
data class HeartRateResultSpeedBean(
    val slow: HeartRateResultDetailBean,
    val normal1: HeartRateResultDetailBean,
    val fast: HeartRateResultDetailBean
)
