// Stand-in for a Unity Ads SCAR handler, which no registry serves; ads.scar.ScarAdLoader names it.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
