/* Stand-in for AppLovin MAX (com.applovin.mediation), which no registry serves: a served ad. */
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();
}
