/*
 * Deferred action that stores an integer kind with an untyped target and argument, then in run()
 * picks a branch by kind and casts both to that branch's types. A mismatch throws
 * ClassCastException, and any other kind does nothing. Kinds 10 and 11 hand a finished bitmap to a
 * screen, and kind 12 starts a link animation on a PalmPointView.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;

import com.calranix.relax.heart.activity.GenderSwapAnalyzingActivity;
import com.calranix.relax.heart.activity.GenderSwapResultActivity;
import com.calranix.relax.heart.activity.PaintResultActivity;
import com.calranix.relax.heart.views.GenderSwapScanView;
import com.calranix.relax.heart.views.PaintLoadingView;
import com.calranix.relax.heart.views.PalmPointView;

import app.palm.FrameAnimator;
import app.palm.PalmStep10;

import kotlin.jvm.functions.Function0;

import app.analytics.Analytics;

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
            case 10: {
                GenderSwapAnalyzingActivity this$ = (GenderSwapAnalyzingActivity) target;
                Bitmap bitmap = (Bitmap) arg;
                GenderSwapScanView genderSwapScanView = this$.getBinding().genderSwapScanView;
                ValueAnimator scanAnimator = genderSwapScanView.scanAnimator;
                // Cancel and clear the scan animation before leaving the screen; nulling the field
                // makes a later check skip the cancel.
                if (scanAnimator != null) {
                    scanAnimator.cancel();
                    genderSwapScanView.scanAnimator = null;
                }
                // The bitmap is passed through the static Analytics.resultBitmap, and only the
                // gender travels in the intent as an extra.
                Analytics.resultBitmap = bitmap;
                Intent intent = new Intent(this$, GenderSwapResultActivity.class);
                intent.putExtra("gender", this$.getGender());
                this$.startActivity(intent);
                // Finishing removes the analyzing screen, so going back from the result does not
                // return to it.
                this$.finish();
                break;
            }
            case 11: {
                PaintResultActivity this$ = (PaintResultActivity) target;
                Bitmap bitmap = (Bitmap) arg;
                this$.currentPosition = this$.selectedPosition;
                PaintLoadingView paintLoadingView = this$.getBinding().paintLoadingView;
                // 8 is View.GONE: once the bitmap has arrived, the loading view is hidden and its
                // frame animation is stopped.
                paintLoadingView.setVisibility(8);
                FrameAnimator frameAnimator = paintLoadingView.frameAnimator;
                if (frameAnimator != null) frameAnimator.setStopped(true);
                // Cached under selectedPosition, the same key that was just copied into
                // currentPosition.
                this$.bitmapCache.put(this$.selectedPosition, bitmap);
                this$.getBinding().ivResult.setImageBitmap(bitmap);
                // Cleared last, after the new image is already shown.
                this$.isProcessing = false;
                break;
            }
            case 12: {
                PalmPointView this$ = (PalmPointView) target;
                Function0 onFinish = (Function0) arg;
                // Links point 29 to point 10 of the point list, and PalmStep10 gets the view and
                // onFinish as the follow-up step.
                PalmPointView.Companion.animateLink(this$, this$.getPointList().get(29), this$.getPointList().get(10), new PalmStep10(this$, onFinish));
                break;
            }
        }
    }
}
