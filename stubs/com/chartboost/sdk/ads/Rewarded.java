/*
 * Stand-in for Chartboost's rewarded ad (com.chartboost.sdk.ads.Rewarded), which no registry
 * serves: only the member app.ads.DelayedAction calls, a deferred step of the SDK. Nothing here
 * shows ads; nothing in the app constructs a DelayedAction.
 */
package com.chartboost.sdk.ads;

public class Rewarded {
    /** The SDK's deferred step for a rewarded ad; does nothing here. */
    public static void a(boolean flag, Rewarded rewarded) {
    }
}
