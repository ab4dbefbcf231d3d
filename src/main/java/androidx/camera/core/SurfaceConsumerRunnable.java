package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceConsumerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SurfaceConsumerRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 passes the Surface to a Consumer. Any other value expects a VideoCapture with its
        // saved callback.
        switch (this.kind) {
            case 0:
                SurfaceRequest.b((Consumer) this.target, (Surface) this.arg);
                return;
            default:
                VideoCapture.b((VideoCapture) this.target, (VideoCapture.OnVideoSavedCallback) this.arg);
                return;
        }
    }
}
