/*
 * Sets the line view's showMirror flag whenever the animator it is attached to starts another
 * repeat; the end callback does nothing beyond the adapter's default.
 */
package app.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calranix.relax.heart.heartrate.view.HeartRateLineView;

public final class LineRepeatEndListener extends
        AnimatorListenerAdapter
{
    public final HeartRateLineView view;

    public LineRepeatEndListener(HeartRateLineView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

        super.onAnimationRepeat(animator);
        HeartRateLineView lineView = this.view;
        // The flag is set, not toggled, so it stays true after the first repeat unless other code
        // clears it.
        lineView.showMirror = true;
    }
}
