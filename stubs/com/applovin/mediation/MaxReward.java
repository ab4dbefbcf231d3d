/* Stand-in for AppLovin MAX (com.applovin.mediation), which no registry serves: the reward of a rewarded ad. */
package com.applovin.mediation;

public interface MaxReward {
}
