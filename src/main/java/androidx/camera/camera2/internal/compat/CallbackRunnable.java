package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Takes its arguments in the order kind, target, arg, unlike StateCallbackRunnable, which
     * takes kind last.
     */
    public CallbackRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 expects a session wrapper and session, and kind 1 a device wrapper and device.
        // Any other value expects an availability wrapper with a String. A mismatched pair throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.b((CameraCaptureSessionCompat.StateCallbackExecutorWrapper) this.target, (CameraCaptureSession) this.arg);
                return;
            case 1:
                CameraDeviceCompat.StateCallbackExecutorWrapper.a((CameraDeviceCompat.StateCallbackExecutorWrapper) this.target, (CameraDevice) this.arg);
                return;
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.c((CameraManagerCompat.AvailabilityCallbackExecutorWrapper) this.target, (String) this.arg);
                return;
        }
    }
}
