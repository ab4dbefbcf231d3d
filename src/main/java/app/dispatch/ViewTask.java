/*
 * Deferred action with two branches: one shows a FaceAnalyzerActivity's face overlay for a bitmap,
 * and the other hides a CommonLoadingView and then runs a callback.
 */
package app.dispatch;

import android.graphics.Bitmap;

import com.calranix.relax.heart.activity.FaceAnalyzerActivity;
import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.views.FaceDrawView;
import com.huawei.hms.mlsdk.face.MLFace;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same scheme as SwitchTask: kind fixes the types of target and arg, and these are checked only
 * when run() casts them. Other kinds do nothing.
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
            case 12: {
                FaceAnalyzerActivity this$ = (FaceAnalyzerActivity) target;
                Bitmap it = (Bitmap) arg;
                // 0 is View.VISIBLE; the overlay is then sized from the bitmap's width and height,
                // not the view's.
                this$.getBinding().facePointView.setVisibility(0);
                FaceDrawView facePointView = this$.getBinding().facePointView;
                MLFace mLFace = this$.face;
                // Throws NullPointerException if face is still unset when this runs.
                Intrinsics.checkNotNull(mLFace);
                facePointView.updateFace(mLFace, it.getWidth(), it.getHeight());
                break;
            }
            case 13: {
                CommonLoadingView this$ = (CommonLoadingView) target;
                Function0 callback = (Function0) arg;
                // The loader is hidden before the callback runs, so the callback finds it already
                // gone.
                this$.hide();
                callback.invoke();
                break;
            }
        }
    }
}
