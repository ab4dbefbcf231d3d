package app.dispatch;

import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.impl.sdk.j_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One target backs four interfaces, and each method casts it to a different type. An instance
 * works only through the interface that matches what it was built with. The other methods throw
 * ClassCastException.
 */
public final class ListenerAdapter implements CallbackToFutureAdapter.Resolver, i_2.a_2, j_2.a_2, ListenerSet.Event {
    public final Object target;

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.f((Camera2CameraControl) target, completer);
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) target, (AnalyticsListener) listener);
    }

    @Override
    public final void onBlackViewDetected(View view) {
        com.applovin.impl.adview.activity.b.a_2.h((com.applovin.impl.adview.activity.b.a_2) target, view);
    }

    @Override
    public final void releaseOutputBuffer(i_2 inputBuffer) {
        ((d_2) target).releaseOutputBuffer((k_2) inputBuffer);
    }
}
