package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver, CacheWriter.ProgressListener {
    public final int kind;
    public final Object target;

    /**
     * Unlike the sibling task classes, target comes before kind here.
     */
    public CompleterResolver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0: return Camera2CameraControl.h((Camera2CameraControl) target, completer);
            case 1: return DeferrableSurface.b((DeferrableSurface) target, completer);
            default: return YuvToJpegProcessor.a((YuvToJpegProcessor) target, completer);
        }
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) target, requestLength, bytesCached, newBytesCached);
    }
}
