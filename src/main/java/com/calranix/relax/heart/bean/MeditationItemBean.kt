/*
 * One meditation entry with title, image, audio, a changeable image resource and lock flag.
 */
package com.calranix.relax.heart.bean

import androidx.annotation.Keep

@Keep
data class MeditationItemBean(
    val title: String,
    val image: String,
    val audio: String,
    var resImage: Int,
    var is_locked: Boolean = false
)
