package com.applovin.exoplayer2.a;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.camera.core.SurfaceOutput;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.impl.adview.q_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.utils.l_2;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.n1_2;
import com.calranix.relax.heart.activity.AgingResultActivity;
import com.calranix.relax.heart.activity.GenderSwapResultActivity;
import com.calranix.relax.heart.databinding.ActivityAgingResultBinding;
import com.calranix.relax.heart.databinding.ActivityGenderSwapResultBinding;
import com.calranix.relax.heart.views.GenderSwapLoadingView;
import com.calranix.relax.heart.views.GenderSwapScanView;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.io.IOException;

import o4.y0_2;

/**
 * The kind picks one action. c holds the target and b_4 the argument. Any kind outside 0 to 17
 * runs the default branch.
 */
public final class b implements Runnable {

    public final int a;
    public final Object c;
    public final Object b_4;

    public /* synthetic */ b(int kind, Object target, Object argument) {
        this.a = kind;
        this.c = target;
        this.b_4 = argument;
    }

    @Override
    public void run() {
        switch (a) {
            case 0:
                DefaultSurfaceEffect.e((DefaultSurfaceEffect) c, (SurfaceOutput) b_4);
                return;
            case 1:
                SurfaceEffectWithExecutor.a((SurfaceEffectWithExecutor) c, (SurfaceOutput) b_4);
                return;
            case 2:
                g_2.a_2.f((g_2.a_2) c, (e_2) b_4);
                return;
            case 3:
                q_2.e((q_2) c, (AppLovinAd) b_4);
                return;
            case 4:
                MaxFullscreenAdImpl.b((MaxFullscreenAdImpl) c, (String) b_4);
                return;
            case 5:
                n_2.b((n_2) c, (AppLovinSdk.SdkInitializationListener) b_4);
                return;
            case 6:
                // In this branch c holds the Uri and b_4 the view, not an owner object.
                l_2.d((Uri) c, (ImageView) b_4);
                return;
            case 7:
                m_2.q((AppLovinAdDisplayListener) c, (AppLovinAd) b_4);
                return;
            case 8:
                n1_2.c((BannerCallback) c, (Banner) b_4);
                return;
            case 9: {
                AgingResultActivity agingResultActivity = (AgingResultActivity) c;
                Bitmap bitmap = (Bitmap) b_4;
                // The cache key is the age that is current when this runs, not when the bitmap was
                // requested. If the age changed in between, the bitmap is stored under the newer
                // age.
                agingResultActivity.index = agingResultActivity.currentAge;
                ((ActivityAgingResultBinding) agingResultActivity.getBinding()).commonLoadingView.hide();
                agingResultActivity.bitmapCache.put(agingResultActivity.index, bitmap);
                ((ActivityAgingResultBinding) agingResultActivity.getBinding()).ivResult.setImageBitmap(bitmap);
                // The loading flag is cleared only after the bitmap is cached and shown.
                agingResultActivity.isLoading = false;
                return;
            }
            case 10: {
                GenderSwapResultActivity genderSwapResultActivity = (GenderSwapResultActivity) c;
                Bitmap bitmap = (Bitmap) b_4;
                GenderSwapLoadingView genderSwapLoadingView = ((ActivityGenderSwapResultBinding) genderSwapResultActivity.getBinding()).genderSwapLoadingView;
                // 4 is View.INVISIBLE, so the view keeps its layout space while hidden.
                genderSwapLoadingView.setVisibility(4);
                GenderSwapScanView genderSwapScanView = genderSwapLoadingView.binding.genderSwapScanView;
                ValueAnimator valueAnimator = genderSwapScanView.animator;
                // The animator may never have been started. Nulling it after cancel means a later
                // run skips the cancel.
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    genderSwapScanView.animator = null;
                }
                // The field is set first and the view shows that field, so both hold the same
                // bitmap.
                genderSwapResultActivity.setResultBitmap(bitmap);
                ((ActivityGenderSwapResultBinding) genderSwapResultActivity.getBinding()).ivResult.setImageBitmap(genderSwapResultActivity.getResultBitmap());
                return;
            }
            case 11:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) c, (DrmSessionEventListener) b_4);
                return;
            case 12:
                DownloadHelper.c((DownloadHelper) c, (IOException) b_4);
                return;
            case 13:
                NetworkTypeObserver.a((NetworkTypeObserver) c, (NetworkTypeObserver.Listener) b_4);
                return;
            case 14:
                LevelPlayNativeAd.e((LevelPlayNativeAd) c, (AdInfo) b_4);
                return;
            case 15:
                com.ironsource.mediationsdk.testSuite.e.b.d((com.ironsource.mediationsdk.testSuite.e.b) c, (String) b_4);
                return;
            case 16:
                ShowOperationState.b((ShowOperationState) c, (String) b_4);
                return;
            case 17:
                o4.i_2.d((o4.i_2) c, (y0_2) b_4);
                return;
            // This also catches any kind not listed above.
            default:
                f5.f_2.b((f5.f_2) c, (WebView) b_4);
                return;
        }
    }
}
