/*
 * When the animation it listens to ends, starts the line view's fade and scroll animators, but
 * only while the view is paused and only for an animator not yet created, so repeated end events
 * never stack duplicates.
 */
package app.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.calranix.relax.heart.heartrate.view.HeartRateLineView;

public final class LineAnimationEndListener extends
         AnimatorListenerAdapter
{
    public final HeartRateLineView view1;

    public LineAnimationEndListener(HeartRateLineView view) {
        this.view1 = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        HeartRateLineView view3 = this.view1;
        if ( view3.fadeAnimator == null  && view3.paused ) {
            float[] values = new float[2];
            values[0] = view3.scrollProgress;
            // Ranges from the current scrollProgress to 100 above it, so the fade continues from
            // where the line stopped.
            values[1] = values[0] + 100.0f;
            view3.fadeAnimator = ValueAnimator.ofFloat( values );
            view3.fadeAnimator.setInterpolator( new LinearInterpolator() );
            view3.fadeAnimator.addUpdateListener( new LineFadeUpdater( view3, 0 ) );
            long duration = view3.duration * 2L;
            view3.fadeAnimator.setDuration( duration );
            // Repeat count -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so this runs until
            // cancelled, and each cycle takes twice the view's duration.
            view3.fadeAnimator.setRepeatCount( -1 );
            view3.fadeAnimator.setRepeatMode( 1 );
            view3.fadeAnimator.addListener( new LineRepeatListener( view3 ) );
            view3.fadeAnimator.start();
        }

        HeartRateLineView view2 = this.view1;
        if ( view2.scrollAnimator == null && view2.paused ) {
            // Runs once, from 100 down to 0, over one duration; it is not set to repeat.
            view2.scrollAnimator = ValueAnimator.ofFloat( 100.0f, 0.0f );
            view2.scrollAnimator.setInterpolator( new LinearInterpolator() );
            view2.scrollAnimator.addUpdateListener( new LineScrollUpdater( view2, 0 ) );
            view2.scrollAnimator.setDuration( view2.duration );
            view2.scrollAnimator.addListener( new LineRepeatEndListener( view2 ) );
            view2.scrollAnimator.start();
        }
    }

}
