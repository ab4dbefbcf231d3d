/*
 * Stand-in for AppLovin MAX (com.applovin.mediation.ads), which no registry serves: an
 * interstitial. No network: it loads at once and, when shown, is displayed and then closed, each
 * step reported through the listener on the main thread.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MaxAd ad = () -> "AppLovin";
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        main.post(() -> {
            if (listener == null) return;
            if (!ready) {
                listener.onAdDisplayFailed(ad, () -> -24);
                return;
            }
            ready = false;
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
