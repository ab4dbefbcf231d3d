package com.android.billingclient.api

/** Test code only: turns the Play Billing stand-in to selling, or back to unpaid with nothing owned. */
object TestStore {
    fun setPaid(paid: Boolean) {
        BillingClient.paid = paid
        if (!paid) BillingClient.owned.clear()
    }
}
