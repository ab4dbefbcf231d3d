package com.applovin.exoplayer2.a;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * attachCompleter ignores the kind and always casts b to SettableSurface and c to Size. Only
 * invoke switches on the kind.
 */
public final class f_2 implements CallbackToFutureAdapter.Resolver, p_2.a_2, ListenerSet.Event {

    public final int a;
    public final Object b;
    public final Object c;

    public /* synthetic */ f_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return SettableSurface.d((SettableSurface) b, (Size) c, completer);
    }

    @Override
    public void invoke(Object object) {
        // Kinds 1 to 4 expect b to be a com.applovin.exoplayer2.a.b.a_2. Kinds 5, 6 and the
        // default expect an EventTime. Any unlisted kind, such as 0, reaches the default, which
        // casts c to MediaMetadata.
        switch (a) {
            case 1:
                com.applovin.exoplayer2.a.a_2.L((com.applovin.exoplayer2.a.b.a_2) b, (Exception) c, (com.applovin.exoplayer2.a.b) object);
                break;
            case 2:
                com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b.a_2) b, (String) c, (com.applovin.exoplayer2.a.b) object);
                break;
            case 3:
                com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b.a_2) b, (o_2) c, (com.applovin.exoplayer2.a.b) object);
                break;
            case 4:
                com.applovin.exoplayer2.a.a_2.t((com.applovin.exoplayer2.a.b.a_2) b, (e_2) c, (com.applovin.exoplayer2.a.b) object);
                break;
            case 5:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) b, (DeviceInfo) c, (AnalyticsListener) object);
                break;
            case 6:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) b, (VideoSize) c, (AnalyticsListener) object);
                break;
            default:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) b, (MediaMetadata) c, (AnalyticsListener) object);
                break;
        }
    }
}
