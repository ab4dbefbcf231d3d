package androidx.camera.core;

import android.media.MediaCodec;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * The constructor used sets a: 0 for the MediaCodec form, 1 for the dispatcher form.
 */
public final class i1_2 implements Runnable {
    public final int a;
    public final boolean b;
    public final Object c;

    public i1_2(AudioRendererEventListener.EventDispatcher eventDispatcher, boolean z) {
        this.a = 1;
        this.c = eventDispatcher;
        this.b = z;
    }

    public i1_2(boolean z, MediaCodec mediaCodec) {
        this.a = 0;
        this.b = z;
        this.c = mediaCodec;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                VideoCapture.c(this.b, (MediaCodec) this.c);
                return;
            // Only an a of 1 reaches here.
            default:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.c;
                AudioRendererEventListener.EventDispatcher.a(eventDispatcher, this.b);
                return;
        }
    }
}
