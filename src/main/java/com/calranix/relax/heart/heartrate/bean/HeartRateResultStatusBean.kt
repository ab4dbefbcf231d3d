/*
 * Splits results into active, normal and rest, each holding its own three-way speed bean.
 */
package com.calranix.relax.heart.heartrate.bean

import androidx.annotation.Keep

@Keep
data class HeartRateResultStatusBean(
    val active: HeartRateResultSpeedBean,
    val normal: HeartRateResultSpeedBean,
    val rest: HeartRateResultSpeedBean
)
