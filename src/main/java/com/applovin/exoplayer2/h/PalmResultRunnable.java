/*
 * Defers one palm-result screen update into a Runnable. The constructor captures four untyped
 * values and a selector, and run() casts the values back and acts on the selector. For selector 3
 * it puts a bitmap into the result activity's image view and lays out the point overlay against a
 * second bitmap's size. It then joins five chains of points with link lines, requests a redraw,
 * and reports a text label at the end point of each chain to the overlay's listener. Any other
 * selector makes run() return without doing anything, and the casts require each value to be of
 * the matching type in the matching slot.
 */
package com.applovin.exoplayer2.h;

import android.graphics.Bitmap;

import com.calranix.relax.heart.activity.PalmResultActivity;
import com.calranix.relax.heart.databinding.ActivityPalmResultBinding;
import com.calranix.relax.heart.views.PalmPointView;
import com.future.me.face.R;

import app.callback.PalmPointLabelCallback;

import java.util.List;

import org.xutils.common.util.DensityUtil;

/**
 * Holds its inputs as Object so one class can carry different deferred calls; the casts in run()
 * restore the real types, and a mismatch there fails with ClassCastException.
 */
public final class PalmResultRunnable implements Runnable {

    /**
     * For selector 3, the PalmResultActivity whose binding supplies the image view and the point
     * overlay; it is also handed to the label callback.
     */
    public final Object target;

    /**
     * For selector 3, the Bitmap shown in the palm image view.
     */
    public final Object subject;

    /**
     * For selector 3, the raw point list passed to layoutPoints together with the size of extra.
     */
    public final Object data;

    /**
     * For selector 3, the Bitmap whose width and height are given to layoutPoints; only its size
     * is read, not its pixels.
     */
    public final Object extra;

    // Selects which deferred call run() performs.
    public final int switch_field;


    /**
     * Stores each argument as it is, with no type checks, so a wrong type only surfaces when run()
     * casts it.
     */
    public PalmResultRunnable(Object target, Object subject, Object data, Object extra, int i) {
        this.switch_field = i;
        this.target = target;
        this.subject = subject;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Dispatches on switch_field; only case 3 has a body, so any other value leaves the switch and
     * returns with no effect.
     */
    @Override
    public final void run() {

        switch (this.switch_field) {
            case 3:
                // All four casts happen before any view is touched, so a wrong argument type
                // throws ClassCastException without changing the screen.
                PalmResultActivity palmResultActivity = (PalmResultActivity) this.target;
                Bitmap bitmap = (Bitmap) this.subject;
                List list = (List) this.data;
                Bitmap bitmap2 = (Bitmap) this.extra;
                int i = PalmResultActivity.ZERO_CODE;
                ((ActivityPalmResultBinding) palmResultActivity.getBinding()).ivPalmImage.setImageBitmap(bitmap);
                PalmPointView palmPointView = ((ActivityPalmResultBinding) palmResultActivity.getBinding()).palmPointView;
                // Points are read from getPointList() only after this call, which receives the raw
                // list and extra's width and height.
                palmPointView.layoutPoints(list, bitmap2.getWidth(), bitmap2.getHeight());
                // The listener is installed before any link is added; the label calls at the end
                // of run() go to this callback.
                palmPointView.listener = new PalmPointLabelCallback(palmResultActivity);
                // Each following block reads x at index 0 and y at index 1 of two point entries
                // and appends a segment from the first point to the second. The 14 segments form
                // five chains, 27-3-4, 28-6-7-8, 29-10-11-12, 30-14-15-16 and 31-18-19-20. The
                // point list therefore needs at least 32 entries, and each entry used needs at
                // least two values, or get throws IndexOutOfBoundsException.
                List<PalmPointView.LinkLineBean> list2 = palmPointView.links;
                List<Integer> list3 = palmPointView.getPointList().get(27);
                int intValue = list3.get(0).intValue();
                List<Integer> list4 = palmPointView.getPointList().get(27);
                int intValue2 = list4.get(1).intValue();
                List<Integer> list5 = palmPointView.getPointList().get(3);
                int intValue3 = list5.get(0).intValue();
                List<Integer> list6 = palmPointView.getPointList().get(3);
                list2.add(new PalmPointView.LinkLineBean(intValue, intValue2, intValue3, list6.get(1).intValue()));
                // Continues the first chain from point 3 to point 4; each chain reuses its
                // previous end point as the next start, so consecutive segments share a vertex.
                List<PalmPointView.LinkLineBean> list7 = palmPointView.links;
                List<Integer> list8 = palmPointView.getPointList().get(3);
                int intValue4 = list8.get(0).intValue();
                List<Integer> list9 = palmPointView.getPointList().get(3);
                int intValue5 = list9.get(1).intValue();
                List<Integer> list10 = palmPointView.getPointList().get(4);
                int intValue6 = list10.get(0).intValue();
                List<Integer> list11 = palmPointView.getPointList().get(4);
                list7.add(new PalmPointView.LinkLineBean(intValue4, intValue5, intValue6, list11.get(1).intValue()));
                // The second chain starts at point 28 and runs through 6 and 7 to 8.
                List<PalmPointView.LinkLineBean> list12 = palmPointView.links;
                List<Integer> list13 = palmPointView.getPointList().get(28);
                int intValue7 = list13.get(0).intValue();
                List<Integer> list14 = palmPointView.getPointList().get(28);
                int intValue8 = list14.get(1).intValue();
                List<Integer> list15 = palmPointView.getPointList().get(6);
                int intValue9 = list15.get(0).intValue();
                List<Integer> list16 = palmPointView.getPointList().get(6);
                list12.add(new PalmPointView.LinkLineBean(intValue7, intValue8, intValue9, list16.get(1).intValue()));
                List<PalmPointView.LinkLineBean> list17 = palmPointView.links;
                List<Integer> list18 = palmPointView.getPointList().get(6);
                int intValue10 = list18.get(0).intValue();
                List<Integer> list19 = palmPointView.getPointList().get(6);
                int intValue11 = list19.get(1).intValue();
                List<Integer> list20 = palmPointView.getPointList().get(7);
                int intValue12 = list20.get(0).intValue();
                List<Integer> list21 = palmPointView.getPointList().get(7);
                list17.add(new PalmPointView.LinkLineBean(intValue10, intValue11, intValue12, list21.get(1).intValue()));
                List<PalmPointView.LinkLineBean> list22 = palmPointView.links;
                List<Integer> list23 = palmPointView.getPointList().get(7);
                int intValue13 = list23.get(0).intValue();
                List<Integer> list24 = palmPointView.getPointList().get(7);
                int intValue14 = list24.get(1).intValue();
                List<Integer> list25 = palmPointView.getPointList().get(8);
                int intValue15 = list25.get(0).intValue();
                List<Integer> list26 = palmPointView.getPointList().get(8);
                list22.add(new PalmPointView.LinkLineBean(intValue13, intValue14, intValue15, list26.get(1).intValue()));
                // The third chain starts at point 29 and runs through 10 and 11 to 12.
                List<PalmPointView.LinkLineBean> list27 = palmPointView.links;
                List<Integer> list28 = palmPointView.getPointList().get(29);
                int intValue16 = list28.get(0).intValue();
                List<Integer> list29 = palmPointView.getPointList().get(29);
                int intValue17 = list29.get(1).intValue();
                List<Integer> list30 = palmPointView.getPointList().get(10);
                int intValue18 = list30.get(0).intValue();
                List<Integer> list31 = palmPointView.getPointList().get(10);
                list27.add(new PalmPointView.LinkLineBean(intValue16, intValue17, intValue18, list31.get(1).intValue()));
                List<PalmPointView.LinkLineBean> list32 = palmPointView.links;
                List<Integer> list33 = palmPointView.getPointList().get(10);
                int intValue19 = list33.get(0).intValue();
                List<Integer> list34 = palmPointView.getPointList().get(10);
                int intValue20 = list34.get(1).intValue();
                List<Integer> list35 = palmPointView.getPointList().get(11);
                int intValue21 = list35.get(0).intValue();
                List<Integer> list36 = palmPointView.getPointList().get(11);
                list32.add(new PalmPointView.LinkLineBean(intValue19, intValue20, intValue21, list36.get(1).intValue()));
                List<PalmPointView.LinkLineBean> list37 = palmPointView.links;
                List<Integer> list38 = palmPointView.getPointList().get(11);
                int intValue22 = list38.get(0).intValue();
                List<Integer> list39 = palmPointView.getPointList().get(11);
                int intValue23 = list39.get(1).intValue();
                List<Integer> list40 = palmPointView.getPointList().get(12);
                int intValue24 = list40.get(0).intValue();
                List<Integer> list41 = palmPointView.getPointList().get(12);
                list37.add(new PalmPointView.LinkLineBean(intValue22, intValue23, intValue24, list41.get(1).intValue()));
                // The fourth chain starts at point 30 and runs through 14 and 15 to 16.
                List<PalmPointView.LinkLineBean> list42 = palmPointView.links;
                List<Integer> list43 = palmPointView.getPointList().get(30);
                int intValue25 = list43.get(0).intValue();
                List<Integer> list44 = palmPointView.getPointList().get(30);
                int intValue26 = list44.get(1).intValue();
                List<Integer> list45 = palmPointView.getPointList().get(14);
                int intValue27 = list45.get(0).intValue();
                List<Integer> list46 = palmPointView.getPointList().get(14);
                list42.add(new PalmPointView.LinkLineBean(intValue25, intValue26, intValue27, list46.get(1).intValue()));
                List<PalmPointView.LinkLineBean> list47 = palmPointView.links;
                List<Integer> list48 = palmPointView.getPointList().get(14);
                int intValue28 = list48.get(0).intValue();
                List<Integer> list49 = palmPointView.getPointList().get(14);
                int intValue29 = list49.get(1).intValue();
                List<Integer> list50 = palmPointView.getPointList().get(15);
                int intValue30 = list50.get(0).intValue();
                List<Integer> list51 = palmPointView.getPointList().get(15);
                list47.add(new PalmPointView.LinkLineBean(intValue28, intValue29, intValue30, list51.get(1).intValue()));
                List<PalmPointView.LinkLineBean> list52 = palmPointView.links;
                List<Integer> list53 = palmPointView.getPointList().get(15);
                int intValue31 = list53.get(0).intValue();
                List<Integer> list54 = palmPointView.getPointList().get(15);
                int intValue32 = list54.get(1).intValue();
                List<Integer> list55 = palmPointView.getPointList().get(16);
                int intValue33 = list55.get(0).intValue();
                List<Integer> list56 = palmPointView.getPointList().get(16);
                list52.add(new PalmPointView.LinkLineBean(intValue31, intValue32, intValue33, list56.get(1).intValue()));
                // The fifth chain starts at point 31 and runs through 18 and 19 to 20, the
                // highest-numbered end point used by the labels below.
                List<PalmPointView.LinkLineBean> list57 = palmPointView.links;
                List<Integer> list58 = palmPointView.getPointList().get(31);
                int intValue34 = list58.get(0).intValue();
                List<Integer> list59 = palmPointView.getPointList().get(31);
                int intValue35 = list59.get(1).intValue();
                List<Integer> list60 = palmPointView.getPointList().get(18);
                int intValue36 = list60.get(0).intValue();
                List<Integer> list61 = palmPointView.getPointList().get(18);
                list57.add(new PalmPointView.LinkLineBean(intValue34, intValue35, intValue36, list61.get(1).intValue()));
                List<PalmPointView.LinkLineBean> list62 = palmPointView.links;
                List<Integer> list63 = palmPointView.getPointList().get(18);
                int intValue37 = list63.get(0).intValue();
                List<Integer> list64 = palmPointView.getPointList().get(18);
                int intValue38 = list64.get(1).intValue();
                List<Integer> list65 = palmPointView.getPointList().get(19);
                int intValue39 = list65.get(0).intValue();
                List<Integer> list66 = palmPointView.getPointList().get(19);
                list62.add(new PalmPointView.LinkLineBean(intValue37, intValue38, intValue39, list66.get(1).intValue()));
                List<PalmPointView.LinkLineBean> list67 = palmPointView.links;
                List<Integer> list68 = palmPointView.getPointList().get(19);
                int intValue40 = list68.get(0).intValue();
                List<Integer> list69 = palmPointView.getPointList().get(19);
                int intValue41 = list69.get(1).intValue();
                List<Integer> list70 = palmPointView.getPointList().get(20);
                int intValue42 = list70.get(0).intValue();
                List<Integer> list71 = palmPointView.getPointList().get(20);
                list67.add(new PalmPointView.LinkLineBean(intValue40, intValue41, intValue42, list71.get(1).intValue()));
                // Requests a redraw once, after all 14 segments are in links, rather than after
                // each add.
                palmPointView.invalidate();
                int phony;
                String string;
                PalmPointView.LinkListener linkListener = palmPointView.listener;
                int intValue43;
                // Each label call passes the end point of one chain (4, 8, 12, 16, 20), a string
                // resource and an index from 0 to 4 that tells the listener which label it is.
                // This first label sits at the point's own y with no offset.
                if (linkListener != null) {
                    String string2 = palmPointView.getContext().getString(R.string.RLCControl);
                    List<Integer> list73 = palmPointView.getPointList().get(4);
                    phony = list73.get(0);
                    linkListener.onLinkAnimated(phony, string2, palmPointView.getPointList().get(4).get(1), 0);
                }

                PalmPointView.LinkListener linkListener2 = palmPointView.listener;
                if (linkListener2 != null) {
                    // Here the label's y is pushed down by 5 dp converted to pixels; with y at 300
                    // and a density of 3, dip2px(5f) gives 15 and the label y is 315.
                    string = palmPointView.getContext().getString(R.string.RLCAmbition);
                    int intValue44 = palmPointView.getPointList().get(8).get(0);
                    intValue43 = palmPointView.getPointList().get(8).get(1);
                    linkListener2.onLinkAnimated(intValue44, string, intValue43 + DensityUtil.dip2px(5f), 1);
                }

                PalmPointView.LinkListener linkListener3 = palmPointView.listener;
                if (linkListener3 != null) {
                    // This label is shifted up instead of down; with y at 400 and a density of 2,
                    // dip2px(10f) gives 20 and the label y is 380.
                    string = palmPointView.getContext().getString(R.string.RLCIdentity);
                    phony = palmPointView.getPointList().get(12).get(0);
                    intValue43 = palmPointView.getPointList().get(12).get(1);
                    linkListener3.onLinkAnimated(phony, string, intValue43 - DensityUtil.dip2px(10f), 2);
                }

                PalmPointView.LinkListener linkListener4 = palmPointView.listener;
                if (linkListener4 != null) {
                    // Uses the same +5 dp downward offset as the second label, applied to point
                    // 16, the fourth chain's end.
                    string = palmPointView.getContext().getString(R.string.RLCCreativity);
                    int intValue45 = palmPointView.getPointList().get(16).get(0);
                    intValue43 = palmPointView.getPointList().get(16).get(1);
                    linkListener4.onLinkAnimated(intValue45, string, intValue43 + DensityUtil.dip2px(5f), 3);
                }

                PalmPointView.LinkListener linkListener5 = palmPointView.listener;
                if (linkListener5 != null) {
                    // The last label, index 4, uses point 20; returning here skips the break,
                    // which has the same effect because nothing follows the switch.
                    string = palmPointView.getContext().getString(R.string.RLCMeRelation);
                    phony = palmPointView.getPointList().get(20).get(0);
                    intValue43 = palmPointView.getPointList().get(20).get(1);
                    linkListener5.onLinkAnimated(phony, string, intValue43 + DensityUtil.dip2px(5f), 4);
                    return;
                }
                // Reached only when the listener is null at the last check.
                break;
        }
    }
}
