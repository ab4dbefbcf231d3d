package androidx.camera.core;

import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.core.impl.ImageReaderProxy;

import adcore.AdResult;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad_2;
import com.applovin.impl.sdk.m_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.i9;
import com.chartboost.sdk.impl.w6_2;
import com.calranix.relax.heart.activity.TimeTravelAnalyzerActivity;
import com.calranix.relax.heart.databinding.ActTimeTravelAnalyzerBinding;
import com.calranix.relax.heart.views.FaceDrawView;
import com.calranix.relax.heart.views.PalmPointView;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.huawei.hms.mlsdk.face.MLFace;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.vungle.ads.b;
import com.vungle.ads.b$b;

import events.EventRelay;

import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;

import app.palm.PalmStep14;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one posted task that needs two values. The field kind, from 0 to 17, fixes the runtime
 * types of target and arg, and a mismatch throws ClassCastException when the task runs.
 */
public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public PairDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageCapture.a((ImageCapture) this.target, (ImageCapture.OnImageCapturedCallback) this.arg);
                return;
            case 1:
                MetadataImageReader.b((MetadataImageReader) this.target, (ImageReaderProxy.OnImageAvailableListener) this.arg);
                return;
            case 2:
                SurfaceRequest.c((SurfaceRequest.TransformationInfoListener) this.target, (SurfaceRequest.TransformationInfo) this.arg);
                return;
            case 3:
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) this.target, (com.applovin.impl.adview.activity.b.a_2) this.arg);
                return;
            case 4:
                ad_2.b((ad_2) this.target, (WeakReference) this.arg);
                return;
            case 5:
                com.applovin.impl.sdk.j_2.h((com.applovin.impl.sdk.j_2) this.target, (View) this.arg);
                return;
            case 6:
                m_2.d((m_2) this.target, (String) this.arg);
                return;
            case 7:
                com.applovin.impl.sdk.utils.m_2.F((AppLovinAdDisplayListener) this.target, (AppLovinAd) this.arg);
                return;
            case 8:
                com.applovin.impl.sdk.utils.m_2.H((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.arg);
                return;
            case 9:
                com.applovin.impl.sdk.utils.m_2.N((AppLovinPostbackListener) this.target, (String) this.arg);
                return;
            case 10:
                i9.a((RewardedCallback) this.target, (Rewarded) this.arg);
                return;
            case 11:
                w6_2.c((InterstitialCallback) this.target, (Interstitial) this.arg);
                return;
            case 12:
                TimeTravelAnalyzerActivity timeTravelAnalyzerActivity = (TimeTravelAnalyzerActivity) this.target;
                Bitmap bitmap = (Bitmap) this.arg;
                // detectedFace must be set before this task is posted, or the not-null check
                // fails. The scan view is set to GONE (8) and the point view to VISIBLE (0) before
                // drawing at the bitmap's size.
                Intrinsics.checkNotNullParameter(timeTravelAnalyzerActivity, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$it");
                int i = TimeTravelAnalyzerActivity.DEFAULT_VALUE;
                ((ActTimeTravelAnalyzerBinding) timeTravelAnalyzerActivity.getBinding()).faceScanView.setVisibility(8);
                ((ActTimeTravelAnalyzerBinding) timeTravelAnalyzerActivity.getBinding()).facePointView.setVisibility(0);
                FaceDrawView facePointView = ((ActTimeTravelAnalyzerBinding) timeTravelAnalyzerActivity.getBinding()).facePointView;
                MLFace mlFace = timeTravelAnalyzerActivity.detectedFace;
                Intrinsics.checkNotNull(mlFace);
                facePointView.updateFace(mlFace, bitmap.getWidth(), bitmap.getHeight());
                return;
            case 13:
                PalmPointView palmPointView = (PalmPointView) this.target;
                Function0 onFinish = (Function0) this.arg;
                Intrinsics.checkNotNullParameter(palmPointView, "this$0");
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                // The points list needs at least 31 entries, because indexes 30 and 14 are read.
                // PalmStep14 receives the view together with onFinish.
                PalmPointView.Companion.animateLink(palmPointView, palmPointView.getPointList().get(30), palmPointView.getPointList().get(14), new PalmStep14(palmPointView, onFinish));
                return;
            case 14:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) this.target, (DecoderCounters) this.arg);
                return;
            case 15:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) this.target, (DecoderCounters) this.arg);
                return;
            case 16:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.target, (AdInfo) this.arg);
                return;
            case 17:
                b$b.b((b) this.target, (AdResult) this.arg);
                return;
            // Any kind other than 0 to 17 is treated as an event relay with a String argument.
            default:
                EventRelay.relay((EventRelay) this.target, (String) this.arg);
                return;
        }
    }
}
