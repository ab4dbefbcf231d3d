package com.applovin.exoplayer2.a;

import androidx.camera.core.SurfaceOutput;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.privacy.a.c_2;
import com.applovin.impl.sdk.n_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * The kind selects a branch only in invoke. The other three callbacks cast b and c the same way
 * whatever the kind is.
 */
public final class a_2 implements SurfaceOutput.OnCloseRequestedListener, p_2.a_2, d_2.a_2, c_2.a_2, ListenerSet.Event {

    public final int a;
    public final Object b;
    public final Object c;

    public /* synthetic */ a_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void invoke(Object object) {
        // Only kinds 1, 2 and 5 have their own branch. Any other value takes the default, which
        // casts c to Exception. A wrong kind therefore fails with ClassCastException when the
        // event fires, not when the object is built.
        switch (a) {
            case 1:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b.a_2) b, (m_2) c, (com.applovin.exoplayer2.a.b) object);
                break;
            case 2:
                com.applovin.exoplayer2.a.a_2.j0((com.applovin.exoplayer2.a.b.a_2) b, (e_2) c, (com.applovin.exoplayer2.a.b) object);
                break;
            case 5:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) b, (MediaLoadData) c, (AnalyticsListener) object);
                break;
            default:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) b, (Exception) c, (AnalyticsListener) object);
                break;
        }
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) b, (n_2) c, item, cell);
    }

    @Override
    public void onCloseRequested() {
        DefaultSurfaceEffect.f((DefaultSurfaceEffect) b, (SurfaceOutput) c);
    }

    @Override
    public void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flowResult) {
        c_2.e((c_2) b, (c_2.a_2) c, flowResult);
    }
}
