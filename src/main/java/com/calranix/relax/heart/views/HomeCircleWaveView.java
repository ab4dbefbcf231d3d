/*
 * Draws rings that spread from a central circle, each fading in then out, and redraws itself while
 * animating is set. The alphas and radii lists hold one ring per shared index; each onDraw draws
 * every ring, advances it one frame, adds a ring when the newest reaches maxWidth / diffuseWidth,
 * and drops the oldest at ten.
 */
package com.calranix.relax.heart.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.future.me.face.R;

import app.debug.CommonUtils;

import java.util.ArrayList;

public class HomeCircleWaveView extends View {

    public int color;
    public Paint paint;

    public float coreRadius = CommonUtils.dpToPx(21.0F);
    // 最新圆环的半径增长到 maxWidth / diffuseWidth 时添加新圆环
    public int diffuseWidth = 6;
    // 扩散圆环的宽度
    public int maxWidth = CommonUtils.dpToPx(65.0F);
    // 控制动画
    public boolean animating = false;

    /**
     * Per-ring alpha step that counts past 255, where 256 to 507 means fading out.
     */
    public final ArrayList<Integer> alphas = new ArrayList<Integer>();
    public final ArrayList<Integer> radii = new ArrayList<Integer>();

    public HomeCircleWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        color = context.getResources().getColor(R.color.color_744DED);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(CommonUtils.dpToPx(1.0F));

        // Seeds one ring so that onDraw always finds a last element to check.
        alphas.add(0);
        radii.add(0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);

        for (int i = 0; i < alphas.size(); i++) {
            int alpha = alphas.get(i);
            paint.setAlpha(alpha);

            // Below 255 the ring fades in; after that the drawn alpha is 507 minus the step, so
            // step 300 draws at 207 and step 507 is invisible.
            boolean resume = alphas.get(i) < 255;
            if (resume) {
                paint.setAlpha(alpha + 3);
            } else {
                int over = alpha + 3 - 255;
                paint.setAlpha(255 - over);
            }


            int currentRadius = radii.get(i);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, coreRadius + currentRadius, paint);

            if (alpha < 0 || currentRadius >= maxWidth) {
                continue;
            }

            if (alpha < 507) {
                alphas.set(i, alpha + 3);
            }

            radii.set(i, currentRadius + 1);
        }

        // Radius grows by exactly one per frame, so this equality is true for one frame only.
        if (radii.get(radii.size() - 1) == maxWidth / diffuseWidth) {
            alphas.add(0);
            radii.add(0);
        }

        if (radii.size() >= 10) {
            radii.remove(0);
            alphas.remove(0);
        }

        // Each frame schedules the next, so setting animating to false ends the loop after this
        // frame.
        if (animating) {
            postInvalidate();
        }
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
        if (animating) invalidate();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setCoreRadius(int coreRadius) {
        this.coreRadius = coreRadius;
    }

    public void setDiffuseWidth(int diffuseWidth) {
        this.diffuseWidth = diffuseWidth;
    }
}
