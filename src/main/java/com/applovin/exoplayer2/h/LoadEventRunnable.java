package com.applovin.exoplayer2.h;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Same deferred-call pattern as SwitchRunnable, with four argument slots and the selector passed
 * last.
 */
public final class LoadEventRunnable implements Runnable {

    public final Object target;

    public final Object subject;

    public final Object data;

    public final Object extra;

    // Selects which deferred call run() performs.
    public final int switch_field;


    public LoadEventRunnable(Object target, Object subject, Object data, Object extra, int i) {
        this.switch_field = i;
        this.target = target;
        this.subject = subject;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly. Every other value, including negatives, runs
        // EventDispatcher.c with the fields cast to its parameter types.
        switch (this.switch_field) {
            case 0:
                q_2.a_2.b((q_2.a_2) this.target, (q_2) this.subject, (j_2) this.data, (m_2) this.extra);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.subject, (LoadEventInfo) this.data, (MediaLoadData) this.extra);
                break;
        }
    }
}
