/*
 * Contract for loading the three SCAR ad formats (interstitial, banner and rewarded), each from a
 * context and an AdRequest and each reporting to its own format-specific handler.
 */
package ads.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import admodel.AdRequest;

public interface ScarAdLoader {
    void loadInterstitial(Context context, AdRequest adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler);

    /**
     * Banner loads also receive the container layout and the requested width and height.
     */
    void loadBanner(Context context, RelativeLayout bannerContainer, AdRequest adRequest, int width, int height, ScarBannerAdHandler scarBannerAdHandler);

    void loadRewarded(Context context, AdRequest adRequest, ScarRewardedAdHandler scarRewardedAdHandler);
}
