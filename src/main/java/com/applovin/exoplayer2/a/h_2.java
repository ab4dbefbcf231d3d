package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class h_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int a;
    public final Object e;
    public final int b;
    public final long c;
    public final long d;


    /**
     * i2, the last argument, selects the branch. i, positionMs and durationMs are passed on
     * unchanged and in that order.
     */
    public h_2(Object obj, int i, long positionMs, long durationMs, int i2) {
        this.a = i2;
        this.e = obj;
        this.b = i;
        this.c = positionMs;
        this.d = durationMs;
    }

    @Override
    public final void invoke(Object obj) {
        // obj must match the branch: a b for kind 0, an AnalyticsListener otherwise.
        switch (a) {
            case 0:
                a_2.E((b.a_2) this.e, this.b, this.c, this.d, (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.J((AnalyticsListener.EventTime) this.e, this.b, this.c, this.d, (AnalyticsListener) obj);
        }
    }
}
