/* Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves: the answer to a query of owned purchases. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
