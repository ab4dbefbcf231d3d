/*
 * Deferred action whose one branch maps a point from a list of coordinate pairs into a
 * PalmPointView's pixel space and stores the results on that view.
 */
package app.dispatch;

import com.calranix.relax.heart.views.PalmPointView;

import java.util.List;

/**
 * kind fixes the types of target and arg, and a mismatch surfaces as ClassCastException in run().
 * Other kinds do nothing.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public UiTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                PalmPointView this$ = (PalmPointView) target;
                List points = (List) arg;
                int width = this$.getWidth();
                int height = this$.getHeight();
                int pH = this$.getPointHeight();
                int pW = this$.getPointWidth();
                // scale from point space to view space, keeping the content centered
                float f;
                // Cross-multiplying avoids division: the larger of width/pW and height/pH wins, so
                // the content covers the view and one offset is zero or negative. Example: a
                // 1080x1920 view with 720x960 points gives f = 2.0, offsetX = -90, offsetY = 0.
                if (width * pH > height * pW) {
                    f = (float) width / pW;
                } else {
                    f = (float) height / pH;
                }
                int offsetX = (int) ((width / f - pW) / 2);
                int offsetY = (int) ((height / f - pH) / 2);
                List list = this$.extraPoints;
                // Each element of points is a list with x at index 0 and y at index 1; the offset
                // is added before scaling, and x then y are appended.
                list.add(Integer.valueOf((int) ((((Number) ((List) points.get(17)).get(0)).intValue() + offsetX) * f)));
                this$.extraPoints.add(Integer.valueOf((int) ((((Number) ((List) points.get(17)).get(1)).intValue() + offsetY) * f)));
                // The x distance between points 21 and 17, plus offsetX, scaled by f.
                this$.setPending((int) ((Math.abs(((Number) ((List) points.get(21)).get(0)).intValue() - ((Number) ((List) points.get(17)).get(0)).intValue()) + offsetX) * f));
                break;
            }
        }
    }
}
