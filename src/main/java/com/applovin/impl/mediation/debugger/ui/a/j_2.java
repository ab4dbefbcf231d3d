package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;

import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds three untyped values and serves two unrelated callbacks. Each instance is meant for only
 * one of them, because the casts in the other method throw ClassCastException on values of the
 * wrong type.
 */
public final class j_2 implements com.applovin.impl.sdk.utils.b.a_2, ListenerSet.Event {
    public final Object a;
    public final Object b;
    public final Object c;

    public j_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public final void invoke(Object listener) {
        // The arguments keep the order a, b, c, followed by the listener being notified.
        DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) a, (Format) b, (DecoderReuseEvaluation) c, (AnalyticsListener) listener);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The activity passed in must be a MaxDebuggerWaterfallKeywordsActivity, or the cast
        // fails.
        c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) a, (com.applovin.impl.mediation.debugger.ui.d.a_2) b, (n_2) c, (MaxDebuggerWaterfallKeywordsActivity) activity);
    }
}
