package androidx.camera.camera2.internal.compat.workaround;

import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.ads3.NativeAdManager;

import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.privacy.a.c_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

import kotlin.jvm.internal.Intrinsics;

import tracking.ImpressionTracker;

/**
 * A single adapter for many callback interfaces. Each method casts delegate to the type its
 * interface expects, so a delegate of the wrong type throws ClassCastException when that callback
 * fires.
 */
public final class DelegatingListener implements CallbackToFutureAdapter.Resolver, InputConnectionCompat.OnCommitContentListener, p_2.a_2, c_2.a_2, MaxAdRevenueListener, VideoFrameReleaseHelper.DisplayHelper.Listener, ImpressionTracker.ImpressionListener {
    public final Object delegate;

    public DelegatingListener(Object obj) {
        this.delegate = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // CallbackToFutureAdapter uses the returned object only as a debug tag for the future.
        return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) this.delegate, completer);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.q((b.a_2) this.delegate, (b) obj);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The boolean result tells the input connection whether the committed content was
        // consumed.
        return InputConnectionCompat.a((View) this.delegate, inputContentInfoCompat, i, bundle);
    }

    @Override // com.applovin.impl.privacy.a.c_2.a_2
    public final void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result) {
        c_2.d((c_2) this.delegate, result);
    }

    @Override // tracking.ImpressionTracker.ImpressionListener
    public final void onImpression(View view) {
        com.vungle.ads.b.e((com.vungle.ads.b) this.delegate, view);
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Fails if the delegate or the ad is null. Nothing else is done with the revenue event.
        Intrinsics.checkNotNullParameter((NativeAdManager) this.delegate, "this$0");
        Intrinsics.checkNotNullParameter(maxAd, "it");
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        // Called when the default display changes, passing the new display on.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.delegate, display);
    }
}
