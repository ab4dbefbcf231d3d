package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

/**
 * a selects the invoke branch. onClick ignores a and always casts b, c and d to debugger types, so
 * one instance can serve only one of the two uses.
 */
public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, ListenerSet.Event {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Here the kind is the second argument; in f0_2 and p_2 it comes last.
     */
    public i0_2(Object obj, int i, Object obj2, Object obj3) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override
    public final void invoke(Object obj) {
        switch (a) {
            case 0:
                a_2.O((b.a_2) this.b, (ad) this.c, (com.applovin.exoplayer2.j.h_2) this.d, (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.d((AnalyticsListener.EventTime) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d, (AnalyticsListener) obj);
        }
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 debuggerAdUnitController, com.applovin.impl.mediation.debugger.ui.d.c_2 clickedItem) {
        // c is cast to a raw List, so its element type is not checked at this point.
        com.applovin.impl.mediation.debugger.ui.a.d_2.a((com.applovin.impl.mediation.debugger.ui.a.d_2) this.b, (List) this.c, (com.applovin.impl.sdk.n_2) this.d, debuggerAdUnitController, clickedItem);
    }
}
