package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * a selects the invoke branch only. onClick ignores it and casts b, c and d to debugger types
 * instead.
 */
public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, ListenerSet.Event {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The kind is the second argument, while b, c and d take the first, third and fourth.
     */
    public l_2(Object obj, int i, Object obj2, Object obj3) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override
    public final void invoke(Object obj) {
        switch (a) {
            case 0:
                // For kind 0, c must be a v and d an h_2, or the casts throw.
                a_2.l((b.a_2) this.b, (com.applovin.exoplayer2.v) this.c, (com.applovin.exoplayer2.c.h_2) this.d, (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.b, (LoadEventInfo) this.c, (MediaLoadData) this.d, (AnalyticsListener) obj);
        }
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 debuggerAdUnitController, com.applovin.impl.mediation.debugger.ui.d.c_2 clickedItem) {
        // The types b, c and d need here differ from both invoke branches.
        com.applovin.impl.mediation.debugger.ui.a.c_2.d((com.applovin.impl.mediation.debugger.ui.a.c_2) this.b, (com.applovin.impl.sdk.n_2) this.c, (com.applovin.impl.mediation.debugger.b.a.a_2) this.d, debuggerAdUnitController, clickedItem);
    }
}
