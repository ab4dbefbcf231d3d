package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.chartboost.sdk.ads.Banner;
import com.google.firebase.installations.FirebaseInstallations;

public final class FlagTask implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public FlagTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Shortcut for kind 1. The flag comes first here but last in the general constructor.
     */
    public FlagTask(boolean ok, Banner banner) {
        this.kind = 1;
        this.flag = ok;
        this.target = banner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: Camera2CameraControl.g((Camera2CameraControl) target, flag); break;
            case 1: Banner.a(flag, (Banner) target); break;
            // Any kind other than 0 or 1 lands here.
            default: FirebaseInstallations.c((FirebaseInstallations) target, flag); break;
        }
    }
}
