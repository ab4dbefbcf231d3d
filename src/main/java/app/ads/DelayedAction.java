/*
 * Wraps one of two deferred calls as a Runnable, chosen by the constructor used: kind 0 passes the
 * flag and the Rewarded target to Rewarded.a, and any other kind passes the FirebaseInstallations
 * target and the flag to FirebaseInstallations.d.
 */
package app.ads;

import com.chartboost.sdk.ads.Rewarded;
import com.google.firebase.installations.FirebaseInstallations;

public final class DelayedAction implements Runnable
{
    public final int kind;
    public final boolean flag;
    public final Object target;

    public DelayedAction ( boolean flag, Rewarded rewarded ) {
        this.kind = 0;
        this.flag = flag;
        this.target = rewarded;
    }

    public DelayedAction ( FirebaseInstallations firebase, boolean set ) {
        this.kind = 1;
        this.target = firebase;
        this.flag = set;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Rewarded.a ( flag, (Rewarded) target );
                return;
            default:
                FirebaseInstallations.d ( (FirebaseInstallations) target, flag );
                return;
        }
    }

}
