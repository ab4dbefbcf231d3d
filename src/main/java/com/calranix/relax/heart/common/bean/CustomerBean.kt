/*
 * Pairs a device_id with an is_vip flag, both read-only.
 */
package com.calranix.relax.heart.common.bean

import androidx.annotation.Keep

@Keep
data class CustomerBean(
    val device_id: String,
    val is_vip: Boolean,
)
