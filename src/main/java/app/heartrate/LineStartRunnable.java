package app.heartrate;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.calranix.relax.heart.heartrate.view.HeartRateLineView;

/**
 * Posted from the heart line view's constructor, so it runs once the view has its size (kind 19).
 * The line takes the view's size, then is drawn in from left to right over the base duration;
 * when that ends, LineAnimationEndListener starts the endless scroll, which paused lets through.
 */
public final class LineStartRunnable implements Runnable {
    public final HeartRateLineView view;
    public final int kind;

    public LineStartRunnable(HeartRateLineView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.lineWidth = view.getWidth();
        view.lineHeight = view.getHeight();
        view.paused = true;
        view.pulseAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);
        view.pulseAnimator.setInterpolator(new LinearInterpolator());
        view.pulseAnimator.addUpdateListener(new LineAnimatorUpdater(view));
        view.pulseAnimator.setDuration(view.duration);
        view.pulseAnimator.addListener(new LineAnimationEndListener(view));
        view.pulseAnimator.start();
    }
}
