/*
 * Runnable that, when run, calls show on its owning handler's queryInfo, which must be non-null by
 * then.
 */
package ads.scar;

import android.app.Activity;

public final class ShowAdTask implements Runnable {

    public ShowAdTask(ScarAdHandler owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        owner.queryInfo.show();
    }

    public final Activity activity;
    public final ScarAdHandler owner;
}
