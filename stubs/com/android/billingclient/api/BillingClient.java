/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), which no registry serves.
 * It connects and knows every product the app asks for (the ids that remote config names), and it
 * answers unpaid: nothing is owned, and a purchase flow ends as cancelled by the user. Listeners
 * hear back on the main thread. Only the public members that stand for the calls of
 * app/billing are here.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    /**
     * For tests only: package-private, so only test code placed in this package can set it, and
     * no app code can. When true the store sells, and what is bought is owned from then on.
     */
    static boolean paid;
    static final List<Purchase> owned = new ArrayList<>();

    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(OK);
        });
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return OK;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) details.add(new SkuDetails(sku));
        main.post(() -> detailsListener.onSkuDetailsResponse(OK, details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> {
            if (!paid) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "cancelled"), null);
                return;
            }
            List<Purchase> bought = new ArrayList<>();
            try {
                bought.add(new Purchase(new JSONObject().put("productId", params.skuDetails.getSku())
                        .put("orderId", "GPA." + UUID.randomUUID()).put("purchaseToken", UUID.randomUUID().toString())
                        .put("acknowledged", false)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            owned.addAll(bought);
            listener.onPurchasesUpdated(OK, bought);
        });
        return OK;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        List<Purchase> purchases = new ArrayList<>(owned);
        main.post(() -> purchasesListener.onQueryPurchasesResponse(OK, purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(OK));
    }
}
