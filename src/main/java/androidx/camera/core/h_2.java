package androidx.camera.core;

import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.w;
import com.applovin.impl.adview.b;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.ae;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.common.util.concurrent.SettableFuture;

import callback.Payload;
import callback.PayloadObserver;
import callback.PayloadObserverTasks;
import callback.PayloadReceiver;
import callback.PayloadReceiverTasks;

/**
 * Holds two arguments for one callback chosen by a_5. b_4 is passed first and c second, except in
 * case 1.
 */
public final class h_2 implements Runnable {
    public final int a_5;
    public final Object b_4;
    public final Object c;

    /**
     * obj and obj2 must match the casts of the branch that i selects, or run throws
     * ClassCastException.
     */
    public h_2(int i, Object obj, Object obj2) {
        this.a_5 = i;
        this.b_4 = obj;
        this.c = obj2;
    }

    // Runs one of several merged two-argument callbacks, selected by a_5.
    @Override
    public final void run() {
        switch (this.a_5) {
            case 0:
                CameraX.d((CameraX) this.b_4, (CallbackToFutureAdapter.Completer) this.c);
                return;
            case 1:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.b_4;
                // The order is swapped here: c goes first as the String and b_4 second.
                DeferrableSurface.a((String) this.c, deferrableSurface);
                return;
            case 2:
                g_2.a_2.d((g_2.a_2) this.b_4, (g_2) this.c);
                return;
            case 3:
                w.a((w) this.b_4, (w.b) this.c);
                return;
            case 4:
                com.applovin.exoplayer2.m.n_2.a_2.d((com.applovin.exoplayer2.m.n_2.a_2) this.b_4, (Exception) this.c);
                return;
            case 5:
                com.applovin.impl.adview.activity.b.a_2.i((com.applovin.impl.adview.n_2) this.b_4, (Runnable) this.c);
                return;
            case 6:
                b.n((b) this.b_4, (MotionEvent) this.c);
                return;
            case 7:
                com.applovin.impl.mediation.d.e_2.m((com.applovin.impl.mediation.d.e_2) this.b_4, (MaxErrorImpl) this.c);
                return;
            case 8:
                ae.a((ae) this.b_4, (WebView) this.c);
                return;
            case 9:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.b_4, (Exception) this.c);
                return;
            case 10:
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.b_4, (SettableFuture) this.c);
                return;
            case 11:
                PayloadReceiverTasks.deliver((PayloadReceiver) this.b_4, (Payload) this.c);
                return;
            // Every a_5 outside 0 to 11 runs this branch.
            default:
                PayloadObserverTasks.deliver((PayloadObserver) this.b_4, (Payload) this.c);
                return;
        }
    }
}
