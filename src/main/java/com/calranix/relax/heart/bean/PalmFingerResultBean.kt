/*
 * Holds a mutable list of strings for each of sixteen language codes, one property per code, so
 * the text for a language is read from its matching property and a new language needs a new
 * property.
 */
package com.calranix.relax.heart.bean

import androidx.annotation.Keep

@Keep
data class PalmFingerResultBean(
    val en: MutableList<String>,
    val zh: MutableList<String>,
    val ar: MutableList<String>,
    val da: MutableList<String>,
    val nl: MutableList<String>,
    val fr: MutableList<String>,
    val de: MutableList<String>,
    val it: MutableList<String>,
    val ms: MutableList<String>,
    val no: MutableList<String>,
    val sv: MutableList<String>,
    val th: MutableList<String>,
    val ko: MutableList<String>,
    val es: MutableList<String>,
    val pt: MutableList<String>,
    val ja: MutableList<String>
)
