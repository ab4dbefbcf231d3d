package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class i_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int a;
    public final Object d;
    public final int c;
    public final long b;

    /**
     * The overload chosen, not an argument, sets the kind: this one gives kind 0, which goes to
     * a_2.V.
     */
    public i_2(b.a_2 eventTime, int windowIndex, long positionMs) {
        this.a = 0;
        this.d = eventTime;
        this.c = windowIndex;
        this.b = positionMs;
    }

    /**
     * This overload gives kind 1, so invoke takes the default branch to
     * DefaultAnalyticsCollector.k.
     */
    public i_2(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs) {
        this.a = 1;
        this.d = eventTime;
        this.b = positionMs;
        this.c = windowIndex;
    }

    @Override
    public final void invoke(Object obj) {
        switch (a) {
            case 0:
                a_2.V((b.a_2) this.d, this.c, this.b, (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.k((AnalyticsListener.EventTime) this.d, this.c, this.b, (AnalyticsListener) obj);
        }
    }
}
