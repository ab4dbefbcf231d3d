package app.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import com.applovin.exoplayer2.m.n_2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.u_2;
import com.applovin.impl.sdk.utils.l_2;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.n1_2;
import com.chartboost.sdk.impl.q9;
import com.calranix.relax.heart.views.PalmPointView;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o4.x_2;
import o4.y0_2;

/**
 * kind fixes the types of target and arg, and a mismatch surfaces as ClassCastException in run().
 * Kinds outside 0 to 17 go to the default branch.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public UiTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: Camera2CameraControl.b((Camera2CameraControl) target, (CallbackToFutureAdapter.Completer) arg); break;
            case 1: com.applovin.exoplayer2.b.g_2.a_2.b((com.applovin.exoplayer2.b.g_2.a_2) target, (String) arg); break;
            case 2: n_2.a_2.c((n_2.a_2) target, (com.applovin.exoplayer2.c.e_2) arg); break;
            case 3: com.applovin.impl.adview.b.p((com.applovin.impl.adview.b) target, (AppLovinAd) arg); break;
            case 4: com.applovin.impl.mediation.c_2.a((com.applovin.impl.mediation.c_2) target, (com.applovin.impl.mediation.b.c_2) arg); break;
            case 5: com.applovin.impl.mediation.d.f_2.i((com.applovin.impl.mediation.d.f_2) target, (MaxErrorImpl) arg); break;
            case 6: com.applovin.impl.mediation.g_2.j((com.applovin.impl.mediation.g_2) target, (Activity) arg); break;
            case 7: com.applovin.impl.sdk.a.b.a((com.applovin.impl.sdk.a.b) target, (WebView) arg); break;
            case 8: u_2.a((u_2) target, (Long) arg); break;
            case 9: l_2.b((ImageView) target, (Bitmap) arg); break;
            case 10: n1_2.b((BannerCallback) target, (Banner) arg); break;
            case 11: q9.a((StartCallback) target, (StartError) arg); break;
            case 12: {
                PalmPointView this$ = (PalmPointView) target;
                List points = (List) arg;
                Intrinsics.checkNotNullParameter(this$, "this$0");
                Intrinsics.checkNotNullParameter(points, "$mPointList");
                int width = this$.getWidth();
                int height = this$.getHeight();
                int pH = this$.getPointHeight();
                int pW = this$.getPointWidth();
                // scale from point space to view space, keeping the content centered
                float f;
                // Comparing cross products avoids float division and is true when width/pW >
                // height/pH. The larger factor wins, so the content fills the view and overflows
                // on one axis, where the offset goes negative. Example: a 1080x1920 view with
                // 100x200 points gives f 10.8 and offsetX 0. offsetY is (177.8 - 200) / 2,
                // truncated to -11.
                if (width * pH > height * pW) {
                    f = (float) width / pW;
                } else {
                    f = (float) height / pH;
                }
                int offsetX = (int) ((width / f - pW) / 2);
                int offsetY = (int) ((height / f - pH) / 2);
                // points needs at least 22 entries, each a list holding x then y. Entry 17's x and
                // y are appended in that order, so extraPoints grows by two on every run.
                List list = this$.extraPoints;
                list.add(Integer.valueOf((int) ((((Number) ((List) points.get(17)).get(0)).intValue() + offsetX) * f)));
                this$.extraPoints.add(Integer.valueOf((int) ((((Number) ((List) points.get(17)).get(1)).intValue() + offsetY) * f)));
                // pending is the horizontal distance between entries 21 and 17, plus offsetX,
                // scaled by f.
                this$.setPending((int) ((Math.abs(((Number) ((List) points.get(21)).get(0)).intValue() - ((Number) ((List) points.get(17)).get(0)).intValue()) + offsetX) * f));
                break;
            }
            case 13: SimpleBasePlayer.d0((SimpleBasePlayer) target, (ListenableFuture) arg); break;
            case 14: AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) target, (String) arg); break;
            // Here the target is the AudioTrack itself, not a dispatcher.
            case 15: DefaultAudioSink.a((AudioTrack) target, (ConditionVariable) arg); break;
            case 16: DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) arg); break;
            case 17: p4.g_2.a((x_2) target, (y0_2) arg); break;
            default: a5.a_2.a((a5.a_2) target, (Consumer) arg); break;
        }
    }
}
