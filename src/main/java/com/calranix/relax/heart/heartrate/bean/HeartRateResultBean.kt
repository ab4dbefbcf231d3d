/*
 * Top of a tree of immutable beans: sixteen required entries, each a HeartRateResultStatusBean,
 * branching into active, normal and rest, then slow, normal1 and fast, ending in result and advice
 * text.
 */
package com.calranix.relax.heart.heartrate.bean

import androidx.annotation.Keep

@Keep
data class HeartRateResultBean(
    val en: HeartRateResultStatusBean,
    val zh: HeartRateResultStatusBean,
    val ar: HeartRateResultStatusBean,
    val da: HeartRateResultStatusBean,
    val nl: HeartRateResultStatusBean,
    val fr: HeartRateResultStatusBean,
    val de: HeartRateResultStatusBean,
    val it: HeartRateResultStatusBean,
    val ms: HeartRateResultStatusBean,
    val no: HeartRateResultStatusBean,
    val sv: HeartRateResultStatusBean,
    val th: HeartRateResultStatusBean,
    val ko: HeartRateResultStatusBean,
    val es: HeartRateResultStatusBean,
    val pt: HeartRateResultStatusBean,
    val ja: HeartRateResultStatusBean
)
