/*
 * Runnable that finishes an image-result screen once a generated bitmap is ready, with the integer
 * kind choosing the screen: kind 9 updates an aging result activity, kind 10 a gender-swap result
 * activity, and any other kind does nothing. The target and argument are held as plain Objects and
 * cast inside run, so each kind must be paired with the matching activity and a Bitmap, or run
 * fails with ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;

import com.calranix.relax.heart.activity.AgingResultActivity;
import com.calranix.relax.heart.activity.GenderSwapResultActivity;
import com.calranix.relax.heart.databinding.ActivityAgingResultBinding;
import com.calranix.relax.heart.databinding.ActivityGenderSwapResultBinding;
import com.calranix.relax.heart.views.GenderSwapLoadingView;
import com.calranix.relax.heart.views.GenderSwapScanView;

public final class b implements Runnable {

    /**
     * Selects the branch in run; only 9 and 10 have any effect.
     */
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
            case 9: {
                AgingResultActivity agingResultActivity = (AgingResultActivity) c;
                Bitmap bitmap = (Bitmap) b_4;
                // index is set before the cache put, so the bitmap is stored under the age that is
                // now current; isLoading is cleared only after the image is shown.
                agingResultActivity.index = agingResultActivity.currentAge;
                ((ActivityAgingResultBinding) agingResultActivity.getBinding()).commonLoadingView.hide();
                agingResultActivity.bitmapCache.put(agingResultActivity.index, bitmap);
                ((ActivityAgingResultBinding) agingResultActivity.getBinding()).ivResult.setImageBitmap(bitmap);
                agingResultActivity.isLoading = false;
                return;
            }
            case 10: {
                GenderSwapResultActivity genderSwapResultActivity = (GenderSwapResultActivity) c;
                Bitmap bitmap = (Bitmap) b_4;
                GenderSwapLoadingView genderSwapLoadingView = ((ActivityGenderSwapResultBinding) genderSwapResultActivity.getBinding()).genderSwapLoadingView;
                // 4 is View.INVISIBLE, which hides the overlay but keeps its layout space.
                genderSwapLoadingView.setVisibility(4);
                GenderSwapScanView genderSwapScanView = genderSwapLoadingView.binding.genderSwapScanView;
                ValueAnimator valueAnimator = genderSwapScanView.animator;
                // The null check lets this run when no scan animation was started or it was
                // already cleared; nulling it afterwards keeps a second call from cancelling it
                // again.
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    genderSwapScanView.animator = null;
                }
                // The image view is fed through getResultBitmap rather than the local bitmap, so
                // it shows whatever the activity stored.
                genderSwapResultActivity.setResultBitmap(bitmap);
                ((ActivityGenderSwapResultBinding) genderSwapResultActivity.getBinding()).ivResult.setImageBitmap(genderSwapResultActivity.getResultBitmap());
                return;
            }
        }
    }
}
