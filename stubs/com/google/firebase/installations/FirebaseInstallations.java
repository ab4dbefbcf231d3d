/*
 * Stand-in for Firebase Installations (com.google.firebase.installations), which no registry
 * serves here: only the member app.ads.DelayedAction calls, a deferred step of the SDK. Nothing
 * in the app constructs a DelayedAction.
 */
package com.google.firebase.installations;

public class FirebaseInstallations {
    /** The SDK's deferred installation step; does nothing here. */
    public static void d(FirebaseInstallations installations, boolean flag) {
    }
}
