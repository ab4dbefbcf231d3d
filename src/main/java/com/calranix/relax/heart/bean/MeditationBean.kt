/*
 * Named, titled group holding a mutable list of meditation items.
 */
package com.calranix.relax.heart.bean

import androidx.annotation.Keep

@Keep
data class MeditationBean(
    val name: String,
    val title: String,
    val data: MutableList<MeditationItemBean>
)
