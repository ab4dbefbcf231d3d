package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * kind 0 sends the event to a_2.n with a b listener. Any other kind sends it to
 * DefaultAnalyticsCollector.E with an AnalyticsListener.
 */
public final class f0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int a;
    public final Object c;
    public final int b;


    /**
     * The arguments are not in field order: i is stored in b and i2 selects the branch.
     */
    public f0_2(Object obj, int i, int i2) {
        this.a = i2;
        this.c = obj;
        this.b = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (a) {
            case 0:
                a_2.n((b.a_2) this.c, this.b, (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.c, this.b, (AnalyticsListener) obj);
        }
    }
}
