/*
 * Routes a click to one of several screens or views, choosing the behaviour by the integer action
 * fixed at construction. Each case casts the stored host to the type that action expects, so a
 * host and action that don't match throw ClassCastException on the click. Values 1 to 7 pick a
 * specific case; any other value, including 0 or negatives, falls to the default, which treats the
 * host as a dialog. Every case returns, so exactly one branch runs per click.
 */
package com.applovin.impl.a.a.b.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.MeditationAdapter;

import com.calranix.relax.heart.activity.AgingResultActivity;
import com.calranix.relax.heart.activity.GenderSwapResultActivity;
import com.calranix.relax.heart.activity.MeditationGuideTestActivity;
import com.calranix.relax.heart.activity.PurchaseProCheckActivity;
import com.calranix.relax.heart.activity.ResultBabyActivity;
import com.calranix.relax.heart.activity.SettingActivity;
import com.calranix.relax.heart.activity.TermsActivity;
import com.calranix.relax.heart.views.FutureBabySkinView;
import com.calranix.relax.heart.views.MainBackCheckDialog;
import com.future.me.face.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; being final, a listener's behaviour cannot change after
     * construction.
     */
    public final int action;
    /**
     * Held as KeyEvent.Callback, a supertype the activities and views here share; onClick
     * downcasts it according to action.
     */
    public final KeyEvent.Callback host;

    public ClickDispatcher(KeyEvent.Callback host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 1: {
                AgingResultActivity activity = (AgingResultActivity) host;
                // Skipped while an animation is running, so repeated taps neither restart the
                // movement nor reload the result.
                if (!activity.animating) {
                    // Move the selector so that it is centred over the right-hand image.
                    float selectorX = activity.getBinding().faceAgingSel.getX();
                    float rightImageX = activity.getBinding().faceAgingRightImage.getX();
                    // The target x centres the selector over the right image: with the image at x
                    // 300 and width 200, and the selector 80 wide, it is 300 + 100 - 40 = 360;
                    // dividing by 2.0F keeps fractions.
                    activity.animateSelection(selectorX, activity.getBinding().faceAgingRightImage.getWidth() / 2.0F + rightImageX
                            - activity.getBinding().faceAgingSel.getWidth() / 2.0F, activity.position, 100);
                    activity.currentAge = 80;
                    activity.loadResult();
                }
                return;
            }

            case 2: {
                GenderSwapResultActivity activity = (GenderSwapResultActivity) host;
                activity.onBackPressed();
                return;
            }

            case 3: {
                Activity activity = (MeditationGuideTestActivity) host;
                activity.finish();
                return;
            }

            case 4: {
                PurchaseProCheckActivity activity = (PurchaseProCheckActivity) host;
                // Plan 1 is set first, so purchaseSelectedPlan acts on it rather than on whatever
                // was selected earlier.
                activity.setSelectedPlan(1);
                activity.purchaseSelectedPlan();
                return;
            }

            case 5: {
                ResultBabyActivity activity = (ResultBabyActivity) host;
                activity.onBackPressed();
                return;
            }

            case 6: {
                Context context = (SettingActivity) host;
                String title = context.getString(R.string.RLCPolicy);
                Intent intent = new Intent(context, TermsActivity.class);
                intent.addFlags(268435456);
                // Title and URL travel as extras under the web_title and web_url keys, which
                // TermsActivity must read by the same names.
                intent.putExtra("web_title", title);
                intent.putExtra("web_url", "https://policy.example/#privacy");
                context.startActivity(intent);
                return;
            }

            case 7: {
                FutureBabySkinView view = (FutureBabySkinView) host;
                FutureBabySkinView.Companion.updateButtonStates(view, false, true, false, false);
                // Button states change at once, while the follow-up runs 500 ms later on the
                // view's thread.
                view.postDelayed(new MeditationAdapter(view, 17), 500L);
                return;
            }

            default: {
                MainBackCheckDialog dialog = (MainBackCheckDialog) host;
                dialog.setVisibility(8);
                // The dismissal callback is optional; when it is null the dialog is only hidden.
                Function0<Unit> listener = dialog.getOnDismissed();
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
        }
    }
}
