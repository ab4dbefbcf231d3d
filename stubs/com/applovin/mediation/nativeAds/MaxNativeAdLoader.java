/*
 * Stand-in for AppLovin MAX (com.applovin.mediation.nativeAds), which no registry serves: loads
 * native ads. No network: loadAd() reports an ad loaded (with no view of its own) through the
 * listener on the main thread.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAd ad = () -> "AppLovin";
        main.post(() -> {
            if (listener != null) listener.onNativeAdLoaded(null, ad);
        });
    }

    /** Puts the loaded ad into the view; true when it could be rendered. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return view != null && ad != null;
    }

    public void destroy(MaxAd ad) {
    }
}
