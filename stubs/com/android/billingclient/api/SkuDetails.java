/* Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves: a product on sale. */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
