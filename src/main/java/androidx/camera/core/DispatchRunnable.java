/*
 * Packs several small UI actions into one Runnable: the constructor stores a target object and a
 * kind code, and run switches on the kind to cast the target and act on it. Codes 16 to 20 show
 * the camera preview, place a palm marker, report a baby-result failure, hide a skin view and
 * notify its callback, or hide a purchase view; any other code does nothing.
 */
package androidx.camera.core;

import app.ui.base.BaseActivity;

import com.calranix.relax.heart.activity.CameraActivity;
import com.calranix.relax.heart.activity.PalmAnalyzerActivity;
import com.calranix.relax.heart.activity.ResultBabyActivity;
import com.calranix.relax.heart.databinding.ActCameraBinding;
import com.calranix.relax.heart.views.FutureBabySkinView;
import com.calranix.relax.heart.views.PurchaseFreeView;

import kotlin.jvm.functions.Function1;

import org.xutils.common.util.DensityUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Must be of the class that run expects for kind, because run casts it without checking.
     */
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 16:
                BaseActivity cameraActivity = (CameraActivity) this.target;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                ((ActCameraBinding) cameraActivity.getBinding()).cameraPreviewView.setVisibility(0);
                return;
            case 17:
                PalmAnalyzerActivity palmAnalyzerActivity = (PalmAnalyzerActivity) this.target;
                Intrinsics.checkNotNullParameter(palmAnalyzerActivity, "this$0");
                String string = palmAnalyzerActivity.getString(com.future.me.face.R.string.RLCPalmResultLife);
                Intrinsics.checkNotNullExpressionValue(string, "getString(com.calranix.re\u2026string.RLCPalmResultLife)");
                // The marker sits 20 dp before the second palm point on both axes; for a point
                // whose first two values are 300 and 400 on a 2.0-density screen, 40 px comes off
                // each, giving 260 and 360.
                palmAnalyzerActivity.addPalmPoint(com.future.me.face.R.drawable.bg_d28282_radius_6, palmAnalyzerActivity.getPalmPoints().get(1).get(0) - DensityUtil.dip2px(20.0f), palmAnalyzerActivity.getPalmPoints().get(1).get(1) - DensityUtil.dip2px(20.0f), string);
                return;
            case 18:
                ResultBabyActivity resultBabyActivity = (ResultBabyActivity) this.target;
                Intrinsics.checkNotNullParameter(resultBabyActivity, "this$0");
                ResultBabyActivity.showBabyFailure(resultBabyActivity);
                return;
            case 19:
                FutureBabySkinView futureBabySkinView = (FutureBabySkinView) this.target;
                Intrinsics.checkNotNullParameter(futureBabySkinView, "this$0");
                // 8 (GONE) removes the view from layout; the callback, if set, then receives 4.
                futureBabySkinView.setVisibility(8);
                Function1 skinCallback = futureBabySkinView.skinCallback;
                if (skinCallback != null) {
                    skinCallback.invoke(4);
                    return;
                }
                return;
            case 20:
                PurchaseFreeView purchaseFreeView = (PurchaseFreeView) this.target;
                Intrinsics.checkNotNullParameter(purchaseFreeView, "this$0");
                // 4 (INVISIBLE) hides the view but keeps its layout space.
                purchaseFreeView.setVisibility(4);
                return;
        }
    }
}
