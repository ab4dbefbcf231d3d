/*
 * Sets the line view's showMirror flag to true on each repeat of the animator it listens to;
 * LineAnimationEndListener attaches it to the infinitely repeating fade animator.
 */
package app.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calranix.relax.heart.heartrate.view.HeartRateLineView;

public final class LineRepeatListener extends
         AnimatorListenerAdapter
{
    public final HeartRateLineView view;

    public LineRepeatListener(HeartRateLineView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        HeartRateLineView lineView = this.view;
        lineView.showMirror = true;
    }
}
