package com.applovin.exoplayer2.a;

import android.content.Context;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.impl.adview.n_2;
import com.applovin.impl.adview.q_2;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.i9;
import com.chartboost.sdk.impl.n1_2;
import com.chartboost.sdk.impl.w6_2;
import com.calranix.relax.heart.activity.CameraActivity;
import com.calranix.relax.heart.views.PalmPointView;
import com.google.common.util.concurrent.ListenableFuture;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import palm.PalmLinkCallback;

public final class i_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public /* synthetic */ i_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public void run() {
        // Every branch runs inside the try so that a checked exception can leave run(), which
        // cannot declare one. Case 11's Future.get is one such source.
        try {
            switch (a) {
                case 0:
                    SurfaceEffectWithExecutor.b((SurfaceEffectWithExecutor) b, (SurfaceRequest) c);
                    return;
                case 1:
                    g_2.a_2.i((g_2.a_2) b, (e_2) c);
                    return;
                case 2:
                    com.applovin.impl.adview.activity.b.a_2.d((n_2) b, (Runnable) c);
                    return;
                case 3:
                    q_2.f((q_2) b, (Context) c);
                    return;
                case 4:
                    com.applovin.impl.mediation.d.a_2.a((com.applovin.impl.mediation.d.a_2) b, (com.applovin.impl.mediation.b.f_2) c);
                    return;
                case 5:
                    com.applovin.impl.sdk.n_2.i((com.applovin.impl.sdk.n_2) b, (AppLovinSdk.SdkInitializationListener) c);
                    return;
                case 6:
                    com.applovin.impl.sdk.utils.f_2.a((com.applovin.impl.sdk.utils.f_2) b, (Runnable) c);
                    return;
                case 7:
                    m_2.B((AppLovinAdDisplayListener) b, (String) c);
                    return;
                case 8:
                    i9.b((RewardedCallback) b, (Rewarded) c);
                    return;
                case 9:
                    n1_2.d((BannerCallback) b, (Banner) c);
                    return;
                case 10:
                    w6_2.a((InterstitialCallback) b, (Interstitial) c);
                    return;
                case 11: {
                    CameraActivity cameraActivity = (CameraActivity) b;
                    ListenableFuture listenableFuture = (ListenableFuture) c;
                    // get() blocks until the future completes. If the provider failed, the
                    // ExecutionException is rethrown unchanged by the catch below.
                    Object value = listenableFuture.get();
                    // The provider is stored before bindCamera runs, so it is already set when
                    // binding starts.
                    cameraActivity.cameraProvider = (ProcessCameraProvider) value;
                    cameraActivity.bindCamera();
                    return;
                }
                case 12: {
                    PalmPointView palmPointView = (PalmPointView) b;
                    l6.a_2 onFinish = (l6.a_2) c;
                    // pointList must hold at least 29 entries, or get throws
                    // IndexOutOfBoundsException.
                    PalmPointView.Companion.animateLink(palmPointView, palmPointView.getPointList().get(28), palmPointView.getPointList().get(6), new PalmLinkCallback(palmPointView, onFinish));
                    return;
                }
                case 13:
                    BiddingBaseManager.b((BiddingBaseManager) b, (String) c);
                    return;
                default: {
                    p4.g_2 receiver = (p4.g_2) b;
                    // The argument comes first and the receiver second, the reverse of the field
                    // order.
                    p4.g_2.b((o4.x_2) c, receiver);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw only ends this path so no return is
            // needed after the catch.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked or wrapped. Callers see T as
        // RuntimeException, which lets checked exceptions pass.
        throw (T) thrown;
    }
}
