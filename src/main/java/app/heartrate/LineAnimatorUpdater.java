/*
 * Maps a 0–100 animated value to a left-aligned reveal of the view's cached bitmap: that
 * percentage of the bitmap's width is copied into the same percentage of the view's width.
 */
package app.heartrate;

import android.animation.ValueAnimator;

import com.calranix.relax.heart.heartrate.view.HeartRateLineView;

public final class LineAnimatorUpdater implements
         ValueAnimator.AnimatorUpdateListener
{
    public final HeartRateLineView view;

    public LineAnimatorUpdater(HeartRateLineView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        HeartRateLineView lineView = this.view;
        lineView.getClass();

        Float animValue = (Float) valueAnimator.getAnimatedValue();

        // At value 50 with a 400 px wide bitmap, the source spans 200 px.
        lineView.srcRect.set(
                0, 0,  (int) ((lineView.cachedBitmap.getWidth() * animValue) / 100.0f), lineView.cachedBitmap.getHeight()
        );

        lineView.dstRect.set(
                0, 0,  (int) ((animValue * lineView.getWidth()) / 100.0f), lineView.lineHeight
        );

        // postInvalidate may be called from any thread, unlike invalidate.
        lineView.postInvalidate();
    }
}
