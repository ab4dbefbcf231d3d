package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Runs an image-available listener through the reader held in target.
 */
public final class ImageListenerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageListenerRunnable(Object obj, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, int i) {
        this.kind = i;
        this.target = obj;
        this.listener = onImageAvailableListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 expects an AndroidImageReaderProxy, and any other value a
        // ProcessingImageReader$2. Both receive the same listener.
        switch (this.kind) {
            case 0:
                AndroidImageReaderProxy.b((AndroidImageReaderProxy) this.target, this.listener);
                return;
            default:
                ProcessingImageReader$2.a((ProcessingImageReader$2) this.target, this.listener);
                return;
        }
    }
}
