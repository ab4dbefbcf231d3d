/* Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves: the answer to an acknowledgement. */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
