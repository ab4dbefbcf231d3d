/* Stand-in for AppLovin MAX (com.applovin.mediation.nativeAds), which no registry serves: the view a native ad renders into. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
