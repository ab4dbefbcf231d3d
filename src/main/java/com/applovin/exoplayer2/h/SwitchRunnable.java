package com.applovin.exoplayer2.h;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.b.b;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;

/**
 * Holds one deferred static call and its three arguments, so the call can be queued and run later.
 * switch_field picks which call run() makes.
 */
public final class SwitchRunnable implements Runnable {

    public final Object data;

    public final Object target;

    public final Object subject;

    // Selects which deferred call run() performs.
    public final int switch_field;


    /**
     * The selector comes second in this constructor. LoadEventRunnable and PalmResultRunnable take
     * it last, so callers must not mix up the argument order.
     */
    public SwitchRunnable(Object target, int i, Object subject, Object data) {
        this.switch_field = i;
        this.target = target;
        this.subject = subject;
        this.data = data;
    }

    @Override
    public final void run() {
        // The casts happen only when run() executes. If an object has the wrong type, the
        // ClassCastException appears on the thread that runs this task, not where it was built.
        // Any selector outside 0 to 6 falls to the default and calls ResultHandler.deliver.
        switch (this.switch_field) {
            case 0:
                q_2.a_2.c((q_2.a_2) this.target, (q_2) this.subject, (m_2) this.data);
                break;
            case 1:
                com.applovin.impl.mediation.g_2.m((com.applovin.impl.mediation.g_2) this.target, (String) this.subject, (Runnable) this.data);
                break;
            case 2:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.target, (AppLovinError) this.subject, (AppLovinAdLoadListener) this.data);
                break;
            case 3:
                b.d((b) this.target, (com.applovin.impl.sdk.ad.e_2) this.subject, (Runnable) this.data);
                break;
            case 4:
                com.applovin.impl.sdk.utils.m_2.n((AppLovinAdRewardListener) this.target, (AppLovinAd) this.subject, (Map) this.data);
                break;
            case 5:
                // This case passes data first, then target, then subject, which differs from the
                // field order.
                OfflineLicenseHelper.e((DrmSession) this.data, (OfflineLicenseHelper) this.target, (SettableFuture) this.subject);
                break;
            case 6:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.subject, (MediaLoadData) this.data);
                break;
            default:
                result.ResultHandler.deliver((result.ResultHandler) this.target, (result.ResultItem) this.subject, (result.ResultCallback) this.data);
                break;
        }
    }
}
