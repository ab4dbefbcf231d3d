package app.heartrate;

import android.animation.ValueAnimator;

import com.calranix.relax.heart.heartrate.view.HeartRateLineView;

/**
 * Wipes the drawn trace out as the value runs from 100 to 0: the cached bitmap is shown over that
 * percentage of the width, as LineAnimatorUpdater draws it in (kind 0).
 */
public final class LineScrollUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final HeartRateLineView view;
    public final int kind;

    public LineScrollUpdater(HeartRateLineView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float) valueAnimator.getAnimatedValue();
        view.srcRect.set(0, 0, (int) (view.cachedBitmap.getWidth() * value / 100.0f), view.cachedBitmap.getHeight());
        view.dstRect.set(0, 0, (int) (value * view.getWidth() / 100.0f), view.lineHeight);
        view.postInvalidate();
    }
}
