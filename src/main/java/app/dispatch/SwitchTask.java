package app.dispatch;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.i9;
import com.chartboost.sdk.impl.n1_2;
import com.chartboost.sdk.impl.w6_2;
import com.calranix.relax.heart.activity.GenderSwapAnalyzingActivity;
import com.calranix.relax.heart.activity.GenderSwapResultActivity;
import com.calranix.relax.heart.activity.PaintResultActivity;
import com.calranix.relax.heart.views.GenderSwapScanView;
import com.calranix.relax.heart.views.PaintLoadingView;
import com.calranix.relax.heart.views.PalmPointView;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import app.palm.FrameAnimator;
import app.palm.PalmStep10;

import kotlin.jvm.functions.Function0;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import o4.x_2;

/**
 * One Runnable shared by many call sites. kind picks the branch and fixes what target and arg must
 * be. The casts run only inside run(), so a mismatched pair throws ClassCastException there, not
 * at construction.
 */
public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SwitchTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: Camera2CameraControl.c((Camera2CameraControl) target, (CallbackToFutureAdapter.Completer) arg); break;
            case 1: CameraRepository.b((CameraRepository) target, (CameraInternal) arg); break;
            case 2: LiveDataObservable.c((LiveDataObservable) target, (CallbackToFutureAdapter.Completer) arg); break;
            case 3: com.applovin.exoplayer2.d.g_2.a_2.e((com.applovin.exoplayer2.d.g_2.a_2) target, (com.applovin.exoplayer2.d.g_2) arg); break;
            case 4: com.applovin.impl.adview.b.v((com.applovin.impl.adview.b) target, (WebView) arg); break;
            case 5: MaxAdViewImpl.k((MaxAdViewImpl) target, (com.applovin.impl.mediation.b.b) arg); break;
            case 6: m_2.j((AppLovinAdClickListener) target, (AppLovinAd) arg); break;
            case 7: i9.c((RewardedCallback) target, (Rewarded) arg); break;
            case 8: n1_2.e((BannerCallback) target, (Banner) arg); break;
            case 9: w6_2.b((InterstitialCallback) target, (Interstitial) arg); break;
            case 10: {
                GenderSwapAnalyzingActivity this$ = (GenderSwapAnalyzingActivity) target;
                Bitmap bitmap = (Bitmap) arg;
                Intrinsics.checkNotNullParameter(this$, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$resource");
                GenderSwapScanView genderSwapScanView = this$.getBinding().genderSwapScanView;
                ValueAnimator scanAnimator = genderSwapScanView.scanAnimator;
                // Cancel the scan animation before leaving the screen, and drop the reference so
                // later checks see no animator.
                if (scanAnimator != null) {
                    scanAnimator.cancel();
                    genderSwapScanView.scanAnimator = null;
                }
                // The result bitmap travels through a static field, not the Intent, and it stays
                // referenced there after this activity finishes.
                Analytics.resultBitmap = bitmap;
                Intent intent = new Intent(this$, GenderSwapResultActivity.class);
                intent.putExtra("gender", 0);
                this$.startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack, so Back from
                // the result does not return here.
                this$.finish();
                break;
            }
            case 11: {
                PaintResultActivity this$ = (PaintResultActivity) target;
                Bitmap bitmap = (Bitmap) arg;
                Intrinsics.checkNotNullParameter(this$, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$resource");
                // currentPosition moves to selectedPosition only once that position's bitmap has
                // arrived.
                this$.currentPosition = this$.selectedPosition;
                PaintLoadingView paintLoadingView = this$.getBinding().paintLoadingView;
                // 8 is View.GONE. Any frame animator is only flagged to stop.
                paintLoadingView.setVisibility(8);
                FrameAnimator frameAnimator = paintLoadingView.frameAnimator;
                if (frameAnimator != null) frameAnimator.setStopped(true);
                this$.bitmapCache.put(this$.selectedPosition, bitmap);
                this$.getBinding().ivResult.setImageBitmap(bitmap);
                // isProcessing is cleared last, after the cache and the image view both hold the
                // new bitmap.
                this$.isProcessing = false;
                break;
            }
            case 12: {
                PalmPointView this$ = (PalmPointView) target;
                Function0 onFinish = (Function0) arg;
                Intrinsics.checkNotNullParameter(this$, "this$0");
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                // pointList must hold at least 30 entries, or get throws IndexOutOfBoundsException
                // before any animation starts.
                PalmPointView.Companion.animateLink(this$, this$.getPointList().get(29), this$.getPointList().get(10), new PalmStep10(this$, onFinish));
                break;
            }
            case 13: VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) target, (DecoderCounters) arg); break;
            case 14: LevelPlayNativeAd.b((LevelPlayNativeAd) target, (IronSourceError) arg); break;
            case 15: BiddingBaseManager.c((BiddingBaseManager) target, (BiddingSignals) arg); break;
            case 16: p4.g_2.c((x_2) target, (p4.g_2) arg); break;
            // Any kind outside 0 to 16, negative values included, lands here.
            default: w4.f_2.a((w4.f_2) target, (String) arg); break;
        }
    }
}
