package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

/**
 * Runs one stored state callback on its wrapper. The field kind picks both the handler and the
 * types expected in target and arg.
 */
public final class StateCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final AutoCloseable arg;

    public StateCallbackRunnable(Object obj, AutoCloseable autoCloseable, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = autoCloseable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 expects a capture-session wrapper with a CameraCaptureSession. Any other value
        // expects a device wrapper with a CameraDevice.
        switch (this.kind) {
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.d((CameraCaptureSessionCompat.StateCallbackExecutorWrapper) this.target, (CameraCaptureSession) this.arg);
                return;
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.d((CameraDeviceCompat.StateCallbackExecutorWrapper) this.target, (CameraDevice) this.arg);
                return;
        }
    }
}
