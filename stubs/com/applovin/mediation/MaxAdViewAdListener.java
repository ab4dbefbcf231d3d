/* Stand-in for AppLovin MAX (com.applovin.mediation), which no registry serves: banner events. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
