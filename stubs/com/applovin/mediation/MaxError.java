/* Stand-in for AppLovin MAX (com.applovin.mediation), which no registry serves: a load or display error. */
package com.applovin.mediation;

public interface MaxError {
    int getCode();
}
