package androidx.camera.core;

import androidx.camera.core.processing.DefaultSurfaceEffect;

import adcore.AdPlayback;
import adcore.AdPlaybackTasks;
import adcore.AdSession;
import adcore.AdSessionTasks;

import background.BackgroundTask;

import app.ui.base.BaseActivity;

import com.applovin.impl.adview.activity.b.b;
import com.applovin.impl.adview.activity.b.g_2;
import com.applovin.impl.mediation.debugger.b_2;
import com.applovin.impl.sdk.utils.u_2;
import com.calranix.relax.heart.activity.CameraActivity;
import com.calranix.relax.heart.activity.PalmAnalyzerActivity;
import com.calranix.relax.heart.activity.ResultBabyActivity;
import com.calranix.relax.heart.databinding.ActCameraBinding;
import com.calranix.relax.heart.views.FutureBabySkinView;
import com.calranix.relax.heart.views.PurchaseFreeView;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.common.util.concurrent.ListenableFuture;
import com.vungle.ads.b$b;

import kotlin.jvm.functions.Function1;

import org.xutils.common.util.DensityUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable type shared by many posted tasks. The field kind, from 0 to 24, selects the task
 * and the runtime type that target must have.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // A target of the wrong type for its kind throws ClassCastException only when the task
            // runs, not when it is built.
            case 0:
                ImageCapture.d((ListenableFuture) this.target);
                return;
            case 1:
                SurfaceRequest.e((SurfaceRequest) this.target);
                return;
            case 2:
                VideoCapture.h((VideoCapture) this.target);
                return;
            case 3:
                DefaultSurfaceEffect.a((DefaultSurfaceEffect) this.target);
                return;
            // Kind 4 calls the listener directly, with no wrapper in between.
            case 4:
                ((SurfaceOutput.OnCloseRequestedListener) this.target).onCloseRequested();
                return;
            case 5:
                com.applovin.exoplayer2.ui.f_2.u((com.applovin.exoplayer2.ui.f_2) this.target);
                return;
            case 6:
                b.n((b) this.target);
                return;
            case 7:
                com.applovin.impl.adview.activity.b.f_2.n((com.applovin.impl.adview.activity.b.f_2) this.target);
                return;
            case 8:
                com.applovin.impl.adview.activity.b.g_2.o((g_2) this.target);
                return;
            case 9:
                b_2.d((b_2) this.target);
                return;
            case 10:
                com.applovin.impl.sdk.a.b.e((com.applovin.impl.sdk.a.b) this.target);
                return;
            case 11:
                com.applovin.impl.sdk.a.g_2.o((com.applovin.impl.sdk.a.g_2) this.target);
                return;
            case 12:
                com.applovin.impl.sdk.d.g_2.a((com.applovin.impl.sdk.d.g_2) this.target);
                return;
            case 13:
                com.applovin.impl.sdk.n_2.e((com.applovin.impl.sdk.n_2) this.target);
                return;
            case 14:
                com.applovin.impl.sdk.network.f_2.d((com.applovin.impl.sdk.network.f_2) this.target);
                return;
            case 15:
                u_2.h((u_2.a_2) this.target);
                return;
            case 16:
                // The view binding must already be created, since the preview is made VISIBLE (0)
                // through it.
                BaseActivity cameraActivity = (CameraActivity) this.target;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                ((ActCameraBinding) cameraActivity.getBinding()).cameraPreviewView.setVisibility(0);
                return;
            case 17:
                PalmAnalyzerActivity palmAnalyzerActivity = (PalmAnalyzerActivity) this.target;
                Intrinsics.checkNotNullParameter(palmAnalyzerActivity, "this$0");
                String string = palmAnalyzerActivity.getString(com.future.me.face.R.string.RLCPalmResultLife);
                Intrinsics.checkNotNullExpressionValue(string, "getString(com.calranix.re\u2026string.RLCPalmResultLife)");
                // Needs at least two palm points, each holding x then y. The marker is offset 20
                // dp up and to the left of the point: at density 2, a point at (300, 400) gives
                // (260, 360).
                palmAnalyzerActivity.addPalmPoint(com.future.me.face.R.drawable.bg_d28282_radius_6, ((Number) palmAnalyzerActivity.getPalmPoints().get(1).get(0)).intValue() - DensityUtil.dip2px(20.0f), ((Number) palmAnalyzerActivity.getPalmPoints().get(1).get(1)).intValue() - DensityUtil.dip2px(20.0f), string);
                return;
            case 18:
                ResultBabyActivity resultBabyActivity = (ResultBabyActivity) this.target;
                Intrinsics.checkNotNullParameter(resultBabyActivity, "this$0");
                ResultBabyActivity.onInitActivityPosted(resultBabyActivity);
                return;
            case 19:
                FutureBabySkinView futureBabySkinView = (FutureBabySkinView) this.target;
                int skinState = FutureBabySkinView.DEFAULT_SKIN;
                Intrinsics.checkNotNullParameter(futureBabySkinView, "this$0");
                // 8 is View.GONE, so the view gives up its layout space before the callback runs.
                futureBabySkinView.setVisibility(8);
                Function1 skinCallback = futureBabySkinView.skinCallback;
                // The callback is optional. When it is set, it receives 4.
                if (skinCallback != null) {
                    skinCallback.invoke(4);
                    return;
                }
                return;
            case 20:
                PurchaseFreeView purchaseFreeView = (PurchaseFreeView) this.target;
                Intrinsics.checkNotNullParameter(purchaseFreeView, "this$0");
                // 4 is View.INVISIBLE, which hides the view but keeps its layout space.
                purchaseFreeView.setVisibility(4);
                return;
            case 21:
                DefaultAnalyticsCollector.f((DefaultAnalyticsCollector) this.target);
                return;
            case 22:
                AdSessionTasks.run((AdSession) this.target);
                return;
            case 23:
                AdPlaybackTasks.run((AdPlayback) this.target);
                return;
            case 24:
                b$b.e((com.vungle.ads.b) this.target);
                return;
            // Catches every kind outside 0 to 24, negatives included. Adding a new case means
            // choosing an unused value below this branch.
            default:
                BackgroundTask.execute((BackgroundTask) this.target);
                return;
        }
    }
}
