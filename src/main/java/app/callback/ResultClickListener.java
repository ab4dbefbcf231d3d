/*
 * Routes a click to one of seven screen-specific handlers: the kind given at construction picks
 * the branch, and the target is cast to the type that branch expects. Two branches start a
 * rewarded ad with three callbacks from the target activity. The others go back, buy a fixed plan,
 * update button selection state, or switch the main button index and notify its listener. Kinds
 * outside 0 to 6 do nothing.
 */
package app.callback;

import android.view.View;

import com.calranix.relax.heart.activity.GenderSwapResultActivity;
import com.calranix.relax.heart.activity.PaintResultActivity;
import com.calranix.relax.heart.activity.PalmResultActivity;
import com.calranix.relax.heart.activity.PurchaseProCheckActivity;
import com.calranix.relax.heart.activity.ResultBabyActivity;
import com.calranix.relax.heart.views.FutureBabySkinView;
import com.calranix.relax.heart.views.MainBtnView;

import app.ads4.AdShowHelper;
import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; {@code kind} selects which handler runs for the wrapped target.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ResultClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case must match the runtime type of target, or its cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                GenderSwapResultActivity activity = (GenderSwapResultActivity) this.target;
                int i = GenderSwapResultActivity.DEFAULT_MODE;
                // The rewarded ad gets a loading hider, a load action and a VIP action, all bound
                // to the same activity; which runs when is up to AdShowHelper.
                AdShowHelper.showRewardAd(activity, new GenderSwapLoadingHider(activity), new GenderSwapLoadAction(activity), new GenderSwapVipAction(activity));
                return;
            case 1:
                PaintResultActivity activity2 = (PaintResultActivity) this.target;
                int i2 = PaintResultActivity.DEFAULT_POSITION;
                AdShowHelper.showRewardAd(activity2, new PaintResultLoadingHider(activity2), new PaintLoadAction(activity2), new PaintVipAction(activity2));
                return;
            case 2:
                PalmResultActivity activity3 = (PalmResultActivity) this.target;
                int i3 = PalmResultActivity.ZERO_CODE;
                activity3.onBackPressed();
                return;
            case 3:
                PurchaseProCheckActivity activity4 = (PurchaseProCheckActivity) this.target;
                int i4 = PurchaseProCheckActivity.defaultSource;
                // Plan 2 is selected before purchase so purchaseSelectedPlan buys that plan.
                activity4.setSelectedPlan(2);
                activity4.purchaseSelectedPlan();
                return;
            case 4:
                ResultBabyActivity activity5 = (ResultBabyActivity) this.target;
                int i5 = ResultBabyActivity.NONE;
                activity5.onBackPressed();
                return;
            case 5:
                FutureBabySkinView skinView = (FutureBabySkinView) this.target;
                int i6 = FutureBabySkinView.DEFAULT_SKIN;
                // Marks the third of the four skin buttons as selected, then posts a runnable that
                // runs 500 ms later.
                FutureBabySkinView.Companion.updateButtonStates(skinView, false, false, true, false);
                skinView.postDelayed(new com.applovin.exoplayer2.ui.m_2(skinView, 14), 500L);
                return;
            case 6:
                MainBtnView cameraView = (MainBtnView) this.target;
                // Clicking the button that is already selected does nothing, so the listener hears
                // only real changes to index 1.
                if (cameraView.currentIndex != 1) {
                    cameraView.updateSelection(true, false, false);
                    // The index is set before the listener runs, so a listener that reads
                    // currentIndex sees the new value.
                    cameraView.currentIndex = 1;
                    Function1 onMainBtnListener = cameraView.onMainBtnListener;
                    if (onMainBtnListener != null) {
                        onMainBtnListener.invoke(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
