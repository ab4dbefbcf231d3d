/*
 * Draws a heart-rate graphic as a cached bitmap, then slides a second line drawable leftwards from
 * the right edge according to scrollProgress, optionally followed by a mirror copy placed directly
 * to its left. The constructor loads the drawables and posts a start runnable. onDraw reads
 * scrollProgress, lineWidth, lineHeight and showMirror on every frame, and nothing in this class
 * changes them after construction.
 */
package com.calranix.relax.heart.heartrate.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.heartrate.LineStartRunnable;
import androidx.annotation.Nullable;

import com.future.me.face.R;

import app.util.DrawableUtil;

public class HeartRateLineView extends View {
    public static final int CLASS_ID;

    public Rect srcRect = new Rect();
    public Rect dstRect = new Rect();
    public Drawable line1Drawable;
    public Drawable line2Drawable;
    public Drawable mirrorDrawable;
    public Bitmap cachedBitmap;

    /**
     * Size of the sliding line in pixels; while both are 0 its bounds are empty and nothing of it
     * is visible.
     */
    public int lineHeight = 0;
    public int lineWidth = 0;

    public ValueAnimator scrollAnimator;
    public ValueAnimator pulseAnimator;
    public ValueAnimator fadeAnimator;

    /**
     * Read as a percentage of lineWidth and taken modulo 100, so values past 100 repeat the same
     * positions.
     */
    public float scrollProgress = 0f;
    public long duration = 5000;

    public boolean showMirror = false;
    public boolean paused = false;

    static {
        CLASS_ID = 0;
    }

    public HeartRateLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        line1Drawable = context.getResources().getDrawable(R.drawable.ic_heartrate_line1);
        line2Drawable = context.getResources().getDrawable(R.drawable.ic_heartrate_line2);
        mirrorDrawable = context.getResources().getDrawable(R.drawable.ic_heartrate_line2);

        // Rendered once here so onDraw can blit it with drawBitmap instead of redrawing the
        // drawable each frame.
        cachedBitmap = DrawableUtil.drawableToBitmap(line1Drawable);

        // Queued on the view's message queue, so it runs after the constructor returns rather than
        // during it.
        post(new LineStartRunnable(this, 19));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (line1Drawable == null || line2Drawable == null) {
            return;
        }

        canvas.save();

        canvas.drawBitmap(cachedBitmap, srcRect, dstRect, null);

        // Shift the line leftwards from the right edge by the progress percentage of its width.
        float myProgress = scrollProgress % 100.0f;
        // Example: width 1000, lineWidth 500, progress 40 gives posX = 1000 - 200 = 800; progress
        // 140 gives the same 800.
        int posX = (int) (getWidth() - ((myProgress * lineWidth) / 100.0f));
        line2Drawable.setBounds(posX, 0, lineWidth + posX, 0 + lineHeight);
        line2Drawable.draw(canvas);

        if (showMirror) {
            // The mirror's right edge meets posX, so the two copies form one continuous strip as
            // the first slides in.
            int mirrorPosX = posX - lineWidth;
            mirrorDrawable.setBounds(mirrorPosX, 0, mirrorPosX + lineWidth, 0 + lineHeight);
            mirrorDrawable.draw(canvas);
        }

        canvas.restore();
    }
}
