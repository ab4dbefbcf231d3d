/*
 * Runnable carrying a target and a second argument: the constructor stores kind, target and arg,
 * and run switches on kind to cast both. Code 12 hides the face scan view, shows the point view
 * and draws the activity's detected face scaled to the bitmap's width and height; code 13 animates
 * a link between two palm points and hands the finish callback to the next step; other codes do
 * nothing.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import com.calranix.relax.heart.activity.TimeTravelAnalyzerActivity;
import com.calranix.relax.heart.databinding.ActTimeTravelAnalyzerBinding;
import com.calranix.relax.heart.views.FaceDrawView;
import com.calranix.relax.heart.views.PalmPointView;
import com.huawei.hms.mlsdk.face.MLFace;

import kotlin.jvm.functions.Function0;

import app.palm.PalmStep14;

import kotlin.jvm.internal.Intrinsics;

public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Cast by run to a Bitmap for code 12 or to a Function0 for code 13.
     */
    public final Object arg;

    public PairDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 12:
                TimeTravelAnalyzerActivity timeTravelAnalyzerActivity = (TimeTravelAnalyzerActivity) this.target;
                Bitmap bitmap = (Bitmap) this.arg;
                Intrinsics.checkNotNullParameter(timeTravelAnalyzerActivity, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$it");
                ((ActTimeTravelAnalyzerBinding) timeTravelAnalyzerActivity.getBinding()).faceScanView.setVisibility(8);
                ((ActTimeTravelAnalyzerBinding) timeTravelAnalyzerActivity.getBinding()).facePointView.setVisibility(0);
                FaceDrawView facePointView = ((ActTimeTravelAnalyzerBinding) timeTravelAnalyzerActivity.getBinding()).facePointView;
                MLFace mlFace = timeTravelAnalyzerActivity.detectedFace;
                // detectedFace must already be set before this runs, or checkNotNull throws.
                Intrinsics.checkNotNull(mlFace);
                facePointView.updateFace(mlFace, bitmap.getWidth(), bitmap.getHeight());
                return;
            case 13:
                PalmPointView palmPointView = (PalmPointView) this.target;
                Function0 onFinish = (Function0) this.arg;
                Intrinsics.checkNotNullParameter(palmPointView, "this$0");
                Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                // Links point 30 to point 14 of the view's point list, so the list needs at least
                // 31 entries; the next-step object receives the view and onFinish.
                PalmPointView.Companion.animateLink(palmPointView, palmPointView.getPointList().get(30), palmPointView.getPointList().get(14), new PalmStep14(palmPointView, onFinish));
                return;
        }
    }
}
