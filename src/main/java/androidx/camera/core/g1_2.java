/*
 * Bundles six deferred UI actions into one Runnable: each instance holds a selector and a target
 * object, and run() casts the target to the type its case expects and acts on it. The cases open a
 * scan dialog, leave an analyzing screen for its result screen, show an exit dialog, animate guide
 * lines from detected face points, lay out a five-point chart, and start a repeating scan-bar
 * animation. Since run() takes no arguments, all input comes from the two final fields set at
 * construction, so an instance can be handed to anything that accepts a Runnable and executed
 * later.
 */
package androidx.camera.core;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.calranix.relax.heart.activity.FutureBabyActivity;
import com.calranix.relax.heart.activity.PaintAnalyzingActivity;
import com.calranix.relax.heart.activity.PaintResultActivity;
import com.calranix.relax.heart.activity.PalmAnalyzerActivity;
import com.calranix.relax.heart.databinding.ActivityPaintAnalyzingBinding;
import com.calranix.relax.heart.views.FaceDrawView;
import com.calranix.relax.heart.views.PalmFingerChartView;
import com.huawei.hms.mlsdk.common.MLPosition;

import app.palm.PalmScanView;

import java.util.List;

import org.xutils.common.util.DensityUtil;

public final class g1_2 implements Runnable {
    /**
     * Selector read by run(); only 9 through 14 do anything, and any other value makes run()
     * return with no effect.
     */
    public final int a_5;
    /**
     * Target of the action; its runtime type must match the case chosen by a_5, because run()
     * casts it without an instanceof test and a mismatch throws ClassCastException.
     */
    public final Object b;

    /**
     * Stores both values as given with no validation, so a wrong pairing of target and selector
     * only surfaces when run() executes.
     */
    public g1_2(Object obj, int i) {
        this.a_5 = i;
        this.b = obj;
    }

    // Runs one of several merged single-target callbacks, selected by a_5.
    @Override
    public final void run() {
        switch (this.a_5) {
            case 9:
                FutureBabyActivity futureBabyActivity = (FutureBabyActivity) this.b;
                // Delegates entirely to the companion helper, passing the activity.
                FutureBabyActivity.Companion.showScanDialog(futureBabyActivity);
                return;
            case 10:
                PaintAnalyzingActivity paintAnalyzingActivity = (PaintAnalyzingActivity) this.b;
                // The loading animation is cancelled in every path, even when the activity is
                // already destroyed and no navigation follows.
                LottieAnimationView lottieAnimationView = ((ActivityPaintAnalyzingBinding) paintAnalyzingActivity.getBinding()).lottieView;
                lottieAnimationView.cancelAnimation();
                // No new screen is launched from a destroyed activity; otherwise finish() after
                // startActivity removes the analyzing screen, so going back from the result does
                // not return to it.
                if (!paintAnalyzingActivity.isDestroyed()) {
                    paintAnalyzingActivity.startActivity(new Intent(paintAnalyzingActivity, PaintResultActivity.class));
                    paintAnalyzingActivity.finish();
                    return;
                }
                return;
            case 11:
                PalmAnalyzerActivity palmAnalyzerActivity = (PalmAnalyzerActivity) this.b;
                // Delegates entirely to the static helper, passing the activity.
                PalmAnalyzerActivity.showExitDialog(palmAnalyzerActivity);
                return;
            case 12:
                // Draws guide lines between selected face contour points.
                FaceDrawView faceDrawView = (FaceDrawView) this.b;
                int i2 = FaceDrawView.UNSET;
                // Every index read below comes from allPoints, the largest being 130, so the list
                // must hold at least 131 entries or get() throws IndexOutOfBoundsException. Each
                // MLPosition's a value becomes a PointF x and its b value a y.
                List<MLPosition> list = faceDrawView.allPoints;
                // First line starts 10dp (converted to pixels) past point 30's a value but at
                // point 55's b value, and ends at point 55, so both ends share one y and the line
                // is horizontal.
                float dip2px = list.get(30).a + DensityUtil.dip2px(10.0f);
                List<MLPosition> list2 = faceDrawView.allPoints;
                PointF pointF = new PointF(dip2px, list2.get(55).b.floatValue());
                List<MLPosition> list3 = faceDrawView.allPoints;
                float floatValue = list3.get(55).a.floatValue();
                List<MLPosition> list4 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF, new PointF(floatValue, list4.get(55).b.floatValue()), 300);
                List<MLPosition> list5 = faceDrawView.allPoints;
                // Mirror of the first line: it starts 10dp before point 6's a value at point 104's
                // b value and ends at point 104, again horizontal.
                float dip2px2 = list5.get(6).a - DensityUtil.dip2px(10.0f);
                List<MLPosition> list6 = faceDrawView.allPoints;
                PointF pointF2 = new PointF(dip2px2, list6.get(104).b.floatValue());
                List<MLPosition> list7 = faceDrawView.allPoints;
                float floatValue2 = list7.get(104).a.floatValue();
                List<MLPosition> list8 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF2, new PointF(floatValue2, list8.get(104).b.floatValue()), 300);
                List<MLPosition> list9 = faceDrawView.allPoints;
                // Plain segment from point 44 to point 49 with no offsets.
                float floatValue3 = list9.get(44).a.floatValue();
                List<MLPosition> list10 = faceDrawView.allPoints;
                PointF pointF3 = new PointF(floatValue3, list10.get(44).b.floatValue());
                List<MLPosition> list11 = faceDrawView.allPoints;
                float floatValue4 = list11.get(49).a.floatValue();
                List<MLPosition> list12 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF3, new PointF(floatValue4, list12.get(49).b.floatValue()), 300);
                List<MLPosition> list13 = faceDrawView.allPoints;
                // Starts 5dp before and 3dp below point 36; the end takes point 29's a value but
                // recomputes its y from point 36 rather than reading point 29, which keeps both
                // ends level.
                float dip2px3 = list13.get(36).a - DensityUtil.dip2px(5.0f);
                List<MLPosition> list14 = faceDrawView.allPoints;
                float dip2px4 = list14.get(36).b + DensityUtil.dip2px(3.0f);
                List<MLPosition> list15 = faceDrawView.allPoints;
                float floatValue29 = list15.get(29).a.floatValue();
                List<MLPosition> list15b = faceDrawView.allPoints;
                float dip2px5 = list15b.get(36).b + DensityUtil.dip2px(3.0f);
                faceDrawView.animateLine(new PointF(dip2px3, dip2px4), new PointF(floatValue29, dip2px5), 300);
                List<MLPosition> list16 = faceDrawView.allPoints;
                float floatValue5 = list16.get(85).a.floatValue();
                List<MLPosition> list17 = faceDrawView.allPoints;
                PointF pointF4 = new PointF(floatValue5, list17.get(85).b.floatValue());
                List<MLPosition> list18 = faceDrawView.allPoints;
                float floatValue6 = list18.get(97).a.floatValue();
                List<MLPosition> list19 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF4, new PointF(floatValue6, list19.get(97).b.floatValue()), 300);
                List<MLPosition> list20 = faceDrawView.allPoints;
                // Same shape on the other side: 5dp past and 3dp below point 93, ending at point
                // 8's a value at that same y.
                float dip2px6 = list20.get(93).a + DensityUtil.dip2px(5.0f);
                List<MLPosition> list21 = faceDrawView.allPoints;
                float dip2px7 = list21.get(93).b + DensityUtil.dip2px(3.0f);
                List<MLPosition> list22 = faceDrawView.allPoints;
                float floatValue8x = list22.get(8).a.floatValue();
                List<MLPosition> list22b = faceDrawView.allPoints;
                float dip2px8 = list22b.get(93).b + DensityUtil.dip2px(3.0f);
                faceDrawView.animateLine(new PointF(dip2px6, dip2px7), new PointF(floatValue8x, dip2px8), 300);
                List<MLPosition> list23 = faceDrawView.allPoints;
                // The next two segments, 26 to 23 and 11 to 14, join contour points directly with
                // no offsets.
                float floatValue7 = list23.get(26).a.floatValue();
                List<MLPosition> list24 = faceDrawView.allPoints;
                PointF pointF5 = new PointF(floatValue7, list24.get(26).b.floatValue());
                List<MLPosition> list25 = faceDrawView.allPoints;
                float floatValue8 = list25.get(23).a.floatValue();
                List<MLPosition> list26 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF5, new PointF(floatValue8, list26.get(23).b.floatValue()), 300);
                List<MLPosition> list27 = faceDrawView.allPoints;
                float floatValue9 = list27.get(11).a.floatValue();
                List<MLPosition> list28 = faceDrawView.allPoints;
                PointF pointF6 = new PointF(floatValue9, list28.get(11).b.floatValue());
                List<MLPosition> list29 = faceDrawView.allPoints;
                float floatValue10 = list29.get(14).a.floatValue();
                List<MLPosition> list30 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF6, new PointF(floatValue10, list30.get(14).b.floatValue()), 300);
                List<MLPosition> list31 = faceDrawView.allPoints;
                float floatValue11 = list31.get(84).a.floatValue();
                List<MLPosition> list32 = faceDrawView.allPoints;
                // Two lines fan out from a single start 10dp below point 84, one to point 80 and
                // one to point 82; the start is built twice with identical values.
                PointF pointF7 = new PointF(floatValue11, list32.get(84).b + DensityUtil.dip2px(10.0f));
                List<MLPosition> list33 = faceDrawView.allPoints;
                float floatValue12 = list33.get(80).a.floatValue();
                List<MLPosition> list34 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF7, new PointF(floatValue12, list34.get(80).b.floatValue()), 300);
                List<MLPosition> list35 = faceDrawView.allPoints;
                float floatValue13 = list35.get(84).a.floatValue();
                List<MLPosition> list36 = faceDrawView.allPoints;
                PointF pointF8 = new PointF(floatValue13, list36.get(84).b + DensityUtil.dip2px(10.0f));
                List<MLPosition> list37 = faceDrawView.allPoints;
                float floatValue14 = list37.get(82).a.floatValue();
                List<MLPosition> list38 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF8, new PointF(floatValue14, list38.get(82).b.floatValue()), 300);
                List<MLPosition> list39 = faceDrawView.allPoints;
                // The fan continues from its two ends, 80 to 120 and 82 to 130.
                float floatValue15 = list39.get(80).a.floatValue();
                List<MLPosition> list40 = faceDrawView.allPoints;
                PointF pointF9 = new PointF(floatValue15, list40.get(80).b.floatValue());
                List<MLPosition> list41 = faceDrawView.allPoints;
                float floatValue16 = list41.get(120).a.floatValue();
                List<MLPosition> list42 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF9, new PointF(floatValue16, list42.get(120).b.floatValue()), 300);
                List<MLPosition> list43 = faceDrawView.allPoints;
                float floatValue17 = list43.get(82).a.floatValue();
                List<MLPosition> list44 = faceDrawView.allPoints;
                PointF pointF10 = new PointF(floatValue17, list44.get(82).b.floatValue());
                List<MLPosition> list45 = faceDrawView.allPoints;
                float floatValue18 = list45.get(130).a.floatValue();
                List<MLPosition> list46 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF10, new PointF(floatValue18, list46.get(130).b.floatValue()), 300);
                List<MLPosition> list47 = faceDrawView.allPoints;
                // The last two lines, 120 to 14 and 130 to 23, reach the ends of the earlier 11–14
                // and 26–23 segments and use 600 instead of 300 for the duration argument.
                float floatValue19 = list47.get(120).a.floatValue();
                List<MLPosition> list48 = faceDrawView.allPoints;
                PointF pointF11 = new PointF(floatValue19, list48.get(120).b.floatValue());
                List<MLPosition> list49 = faceDrawView.allPoints;
                float floatValue20 = list49.get(14).a.floatValue();
                List<MLPosition> list50 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF11, new PointF(floatValue20, list50.get(14).b.floatValue()), 600);
                List<MLPosition> list51 = faceDrawView.allPoints;
                float floatValue21 = list51.get(130).a.floatValue();
                List<MLPosition> list52 = faceDrawView.allPoints;
                PointF pointF12 = new PointF(floatValue21, list52.get(130).b.floatValue());
                List<MLPosition> list53 = faceDrawView.allPoints;
                float floatValue22 = list53.get(23).a.floatValue();
                List<MLPosition> list54 = faceDrawView.allPoints;
                faceDrawView.animateLine(pointF12, new PointF(floatValue22, list54.get(23).b.floatValue()), 600);
                return;
            case 13:
                // Places five points evenly on a circle, starting at the top.
                PalmFingerChartView palmFingerChartView = (PalmFingerChartView) this.b;
                int i3 = PalmFingerChartView.DEFAULT_VALUE;
                // Center in pixels from the current size; if this runs before layout, width and
                // height are 0 and the circle is centered at (0,0).
                float width = ((float) palmFingerChartView.getWidth()) / 2.0f;
                float height = ((float) palmFingerChartView.getHeight()) / 2.0f;
                float radius = palmFingerChartView.getRadius();
                // Angles visited are 270, 198, 126, 54 and -18; the next, -90, fails the -22
                // bound, so exactly five points are made, 72 degrees (360/5) apart. With y growing
                // downward in view coordinates, 270 gives cos 0 and sin -1, i.e. (cx, cy - r), the
                // top point.
                int i4 = 270;
                while (i4 >= -22) {
                    // Points are appended to the list from getPoints() without clearing it first,
                    // so each run of this case adds five more.
                    palmFingerChartView.getPoints().add(new PalmFingerChartView.Point((float) (radius * Math.cos(Math.toRadians(i4)) + width), (float) (radius * Math.sin(Math.toRadians(i4)) + height)));
                    i4 -= 72;
                }
                // Requests a redraw so the new points get painted.
                palmFingerChartView.invalidate();
                return;
            case 14:
                PalmScanView palmScanView = (PalmScanView) this.b;
                int i5 = PalmScanView.DEFAULT_MODE;
                // 0 is View.VISIBLE, so the view is shown before its animation is configured and
                // started.
                palmScanView.setVisibility(0);
                palmScanView.setMovingDown(false);
                palmScanView.setScanWidth(palmScanView.getWidth());
                // Bar height must be set before the animator is built, because its start value
                // reads getScanHeight().
                palmScanView.setScanHeight(DensityUtil.dip2px(60.0f));
                // Animates an int from -(height - scanHeight/2) up to height. Example: a 600px
                // view with a 180px bar (60dp at density 3) animates from -(600 - 90) = -510 to
                // 600.
                palmScanView.setScanAnimator(ValueAnimator.ofInt(-(palmScanView.getHeight() - (palmScanView.getScanHeight() / 2)), palmScanView.getHeight()));
                ValueAnimator valueAnimator = palmScanView.getScanAnimator();
                valueAnimator.setDuration(1000);
                ValueAnimator valueAnimator2 = palmScanView.getScanAnimator();
                // Both callbacks come from the view itself; the update listener receives each
                // animated value as the animator runs.
                valueAnimator2.addListener(palmScanView.getAnimatorListener());
                ValueAnimator valueAnimator3 = palmScanView.getScanAnimator();
                valueAnimator3.addUpdateListener(palmScanView.getScanRunnable());
                ValueAnimator valueAnimator4 = palmScanView.getScanAnimator();
                valueAnimator4.setInterpolator(new LinearInterpolator());
                ValueAnimator valueAnimator5 = palmScanView.getScanAnimator();
                // Repeat mode 2 is ValueAnimator.REVERSE and a repeat count of 3 means four passes
                // in all (forward, back, forward, back), each 1000 ms with a linear interpolator,
                // about 4 seconds in total.
                valueAnimator5.setRepeatMode(2);
                ValueAnimator valueAnimator6 = palmScanView.getScanAnimator();
                valueAnimator6.setRepeatCount(3);
                ValueAnimator valueAnimator7 = palmScanView.getScanAnimator();
                valueAnimator7.start();
                return;
        }
    }
}
