/*
 * Holds three purchase ids, and as a plain class it compares by identity.
 */
package com.calranix.relax.heart.common.bean

import androidx.annotation.Keep

@Keep
class PurchaseOrderBean(
    val product_id: String,
    val transaction_id: String,
    val order_id: String,
) {
}
