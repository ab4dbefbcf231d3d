/*
 * Runnable that, by kind, either finishes camera setup or starts a palm-line animation. Kind 11
 * waits on the camera-provider future, stores the provider on the activity and then binds the
 * camera. Kind 12 animates a link from palm point 28 to point 6 and passes the finish callback on
 * through PalmLinkCallback. Any failure, including checked exceptions from the future, leaves run
 * unwrapped.
 */
package com.applovin.exoplayer2.a;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.calranix.relax.heart.activity.CameraActivity;
import com.calranix.relax.heart.views.PalmPointView;
import com.google.common.util.concurrent.ListenableFuture;

import palm.PalmLinkCallback;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public /* synthetic */ i_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public void run() {
        try {
            switch (a) {
                case 11: {
                    CameraActivity cameraActivity = (CameraActivity) b;
                    ListenableFuture listenableFuture = (ListenableFuture) c;
                    // get blocks until the future completes and throws if it failed; the provider
                    // is stored before bindCamera so it is in place when binding runs.
                    Object value = listenableFuture.get();
                    cameraActivity.cameraProvider = (ProcessCameraProvider) value;
                    cameraActivity.bindCamera();
                    return;
                }
                case 12: {
                    PalmPointView palmPointView = (PalmPointView) b;
                    Function0 onFinish = (Function0) c;
                    // The point list must hold at least 29 entries, since index 28 is read; a
                    // shorter list throws IndexOutOfBoundsException.
                    PalmPointView.Companion.animateLink(palmPointView, palmPointView.getPointList().get(28), palmPointView.getPointList().get(6), new PalmLinkCallback(palmPointView, onFinish));
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Every failure from either branch leaves run through here with its original type,
            // such as ExecutionException from the future.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original Throwable escapes even though run
        // declares no checked exceptions.
        throw (T) thrown;
    }
}
