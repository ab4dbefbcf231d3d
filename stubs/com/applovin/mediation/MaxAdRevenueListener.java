/* Stand-in for AppLovin MAX (com.applovin.mediation), which no registry serves: paid-impression events. */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
