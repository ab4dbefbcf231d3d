package app.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceEffect;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.mediation.b_2;
import com.applovin.impl.sdk.ae;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.l_2;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.n1_2;
import com.calranix.relax.heart.activity.FaceAnalyzerActivity;
import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.views.FaceDrawView;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.huawei.hms.mlsdk.face.MLFace;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import o4.m_2;
import o4.y0_2;

/**
 * Same scheme as SwitchTask: kind fixes the types of target and arg, and these are checked only
 * when run() casts them. Kinds outside 0 to 16 take the default branch.
 */
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ViewTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: Camera2CameraControl.a((Camera2CameraControl) target, (CallbackToFutureAdapter.Completer) arg); break;
            case 1: DefaultSurfaceEffect.b((DefaultSurfaceEffect) target, (SurfaceRequest) arg); break;
            case 2: ViewTransition.a((ViewTransition) target, (View[]) arg); break;
            case 3: DispatchQueue.a((DispatchQueue) target, (Runnable) arg); break;
            case 4: com.applovin.exoplayer2.b.g_2.a_2.a((com.applovin.exoplayer2.b.g_2.a_2) target, (Exception) arg); break;
            case 5: b_2.a((b_2) target, (com.applovin.impl.mediation.b.c_2) arg); break;
            case 6: com.applovin.impl.mediation.g_2.f((com.applovin.impl.mediation.g_2) target, (Activity) arg); break;
            case 7: ae.c((ae) target, (String) arg); break;
            case 8: com.applovin.impl.sdk.nativeAd.e_2.a((com.applovin.impl.sdk.nativeAd.e_2) target, (AppLovinNativeAdImpl) arg); break;
            case 9: {
                ImageView view = (ImageView) target;
                Uri uri = (Uri) arg;
                // The argument order flips here. The view is this task's target but the helper's
                // second argument.
                l_2.e(uri, view);
                break;
            }
            case 10: NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener) target, (AppLovinAd) arg); break;
            case 11: n1_2.a((BannerCallback) target, (Banner) arg); break;
            case 12: {
                FaceAnalyzerActivity this$ = (FaceAnalyzerActivity) target;
                Bitmap it = (Bitmap) arg;
                Intrinsics.checkNotNullParameter(this$, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                // 0 is View.VISIBLE.
                this$.getBinding().facePointView.setVisibility(0);
                FaceDrawView facePointView = this$.getBinding().facePointView;
                MLFace mLFace = this$.face;
                // The face field must already be set when this task runs. The bitmap supplies only
                // the width and height passed to updateFace.
                Intrinsics.checkNotNull(mLFace);
                facePointView.updateFace(mLFace, it.getWidth(), it.getHeight());
                break;
            }
            case 13: {
                CommonLoadingView this$ = (CommonLoadingView) target;
                Function0 callback = (Function0) arg;
                Intrinsics.checkNotNullParameter(this$, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // The loading view is hidden before the callback runs, so the callback already
                // sees it hidden.
                this$.hide();
                callback.invoke();
                break;
            }
            case 14: DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) arg); break;
            case 15: VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) target, (Exception) arg); break;
            case 16: ShowOperationState.a((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) arg); break;
            default: m_2.b((m_2) target, (y0_2) arg); break;
        }
    }
}
