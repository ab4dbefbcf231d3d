package app.dispatch;

import android.app.Activity;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.mediation.debugger.ui.callbacks.d_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One class serves four interfaces. Only invoke(Object) reads kind. The other three methods cast
 * target and arg to their own fixed types.
 */
public final class EventForwarder implements Config.OptionMatcher, p_2.b, com.applovin.impl.sdk.utils.b.a_2, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object arg;

    public EventForwarder(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            // Only kind 3 is matched explicitly. Every other kind, not just one value, is treated
            // as an audio-attributes event.
            case 3: DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) target, (MediaMetadata) arg, (AnalyticsListener) listener); break;
            default: DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) target, (AudioAttributes) arg, (AnalyticsListener) listener); break;
        }
    }

    @Override
    public final void invoke(Object listener, m_2 eventFlags) {
        com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.a_2) target, (an) arg, (com.applovin.exoplayer2.a.b) listener, eventFlags);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        d_2.c((a_2) target, (n_2) arg, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final boolean onOptionMatched(Config.Option option) {
        // The builder's boolean result is passed back to the caller unchanged.
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) target, (Config) arg, option);
    }
}
