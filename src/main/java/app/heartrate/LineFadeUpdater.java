package app.heartrate;

import android.animation.ValueAnimator;

import com.calranix.relax.heart.heartrate.view.HeartRateLineView;

/** Moves the heart line along: the animated value becomes the view's scroll progress (kind 0). */
public final class LineFadeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final HeartRateLineView view;
    public final int kind;

    public LineFadeUpdater(HeartRateLineView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.scrollProgress = (Float) valueAnimator.getAnimatedValue();
        view.postInvalidate();
    }
}
