/* Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves: the answer to a product look-up. */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
