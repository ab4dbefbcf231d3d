package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class j_2 implements CallbackToFutureAdapter.Resolver {
    public final CameraX a;
    public final Context b;

    /**
     * The context comes first here but is stored in b, and the camera in a.
     */
    public j_2(Context context2, CameraX cameraX2) {
        this.a = cameraX2;
        this.b = context2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CameraX.b(this.a, this.b, completer);
    }
}
