/*
 * A single click listener serves several screens and views. The constructor stores a host object
 * and an action id, and onClick switches on that id, casts the stored host to the type that id
 * expects, and runs that host's action. The id and the host's type must match when the listener is
 * built, because a mismatch only throws ClassCastException at click time. Depending on the id, a
 * branch may finish the host screen, update its bound views, start a purchase-status check, show a
 * reward ad, or forward the click to a nullable listener the host holds.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

import androidx.camera.core.u0_2;

import app.ads4.AdShowHelper;
import app.billing.BillingManager;
import app.callback.RestorePurchaseCallback;
import app.dialogs.CancelAdDialog;
import app.ui.MeFragment;
import app.ui.base.SafeDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import heartrate.HeartRateCallbackA;
import heartrate.HeartRateCallbackB;
import heartrate.HeartRateCallbackC;

import com.calranix.relax.heart.activity.AgingResultActivity;
import com.calranix.relax.heart.activity.CameraActivity;
import com.calranix.relax.heart.activity.GenderSwapSelectActivity;
import com.calranix.relax.heart.activity.PurchaseProChannelActivity;
import com.calranix.relax.heart.activity.QuizTestActivity;
import com.calranix.relax.heart.databinding.ActPurchaseProChannelBinding;
import com.calranix.relax.heart.databinding.ActivityAgingResultBinding;
import com.calranix.relax.heart.databinding.ActivityGenderSwapSelectBinding;
import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity;
import com.calranix.relax.heart.views.CameraBottomView;
import com.calranix.relax.heart.views.PurchaseProBannerView;
import com.future.me.face.R;

import kotlin.Unit;

public final class k_2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 2 through 10 have their own branches, and any other
     * value, including 0 and 1, falls to the default branch, which treats the host as a
     * PurchaseProBannerView.
     */
    public final int a;
    public final Object b_4; // click target; its type depends on a

    /**
     * Takes the host first and the id second; both fields are final, so the pairing is fixed for
     * the listener's lifetime.
     */
    public k_2(Object host, int actionId) {
        this.a = actionId;
        this.b_4 = host;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 2:
                // Forwards the click to the left face image through performClick, so that image's
                // own listener runs first, and only then changes the lock layout's visibility.
                AgingResultActivity agingResultActivity = (AgingResultActivity) b_4; // Type: AgingResultActivity
                int defaultIndex = AgingResultActivity.DEFAULT_INDEX;
                // Kotlin's null check throws, naming "this$0", when the listener was built with a
                // null host; a null passes the cast without error, so this is the point where it
                // is caught.
                Intrinsics.checkNotNullParameter(agingResultActivity, "this$0");
                ((ActivityAgingResultBinding) agingResultActivity.getBinding()).faceAgingLeftImage.performClick();
                ((ActivityAgingResultBinding) agingResultActivity.getBinding()).layoutLock.setVisibility(8);
                return;
            case 3:
                CameraActivity cameraActivity = (CameraActivity) b_4; // Type: CameraActivity
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                // Closes the camera screen; nothing else runs after this in the branch.
                cameraActivity.finish();
                return;
            case 4:
                // Styles the female button as selected, then posts a runnable on that button with
                // a 300 ms delay, so the new style is on screen before the runnable runs.
                GenderSwapSelectActivity genderSwapSelectActivity = (GenderSwapSelectActivity) b_4; // Type: GenderSwapSelectActivity
                int defaultCode = GenderSwapSelectActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(genderSwapSelectActivity, "this$0");
                ((ActivityGenderSwapSelectBinding) genderSwapSelectActivity.getBinding()).btnFemale.setTextColor(genderSwapSelectActivity.getResources().getColor(R.color.white));
                ((ActivityGenderSwapSelectBinding) genderSwapSelectActivity.getBinding()).btnFemale.setBackgroundResource(R.drawable.bg_744ded_radius_8);
                ((ActivityGenderSwapSelectBinding) genderSwapSelectActivity.getBinding()).btnFemale.postDelayed(new u0_2(genderSwapSelectActivity, 12), 300L);
                return;
            case 5:
                PurchaseProChannelActivity purchaseProChannelActivity = (PurchaseProChannelActivity) b_4; // Type: PurchaseProChannelActivity
                Intrinsics.checkNotNullParameter(purchaseProChannelActivity, "this$0");
                ((ActPurchaseProChannelBinding) purchaseProChannelActivity.getBinding()).commonLoadingView.show();
                // The loading view is shown before the billing manager is checked, so when
                // getBillingClient returns null the method returns with the loading view still
                // showing. The callback is given the activity so the result can act on that
                // screen.
                BillingManager billingManager = purchaseProChannelActivity.getBillingClient();
                if (billingManager != null) {
                    billingManager.checkVipStatus(new RestorePurchaseCallback(purchaseProChannelActivity));
                    return;
                }
                return;
            case 6:
                QuizTestActivity quizTestActivity = (QuizTestActivity) b_4; // Type: QuizTestActivity
                int defaultTestIndex = QuizTestActivity.DEFAULT_TEST_INDEX;
                Intrinsics.checkNotNullParameter(quizTestActivity, "this$0");
                quizTestActivity.finish();
                return;
            case 7:
                CancelAdDialog cancelAdDialog = (CancelAdDialog) b_4; // Type: CancelAdDialog
                int initialState = CancelAdDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(cancelAdDialog, "this$0");
                // Dismisses before calling onConfirm, so the listener runs with the dialog already
                // closed; when no listener is set, the click only dismisses.
                cancelAdDialog.dismiss();
                SafeDialog.DialogListener dialogListener = cancelAdDialog.listener;
                if (dialogListener != null) {
                    dialogListener.onConfirm();
                    return;
                }
                return;
            case 8:
                MeFragment meFragment = (MeFragment) b_4; // Type: MeFragment
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                return;
            case 9:
                HeartRateResultActivity heartRateResultActivity = (HeartRateResultActivity) b_4; // Type: HeartRateResultActivity
                Intrinsics.checkNotNullParameter(heartRateResultActivity, "this$0");
                // Shows a reward ad for the result screen and passes three callback objects, each
                // bound to the same activity.
                AdShowHelper.showRewardAd(heartRateResultActivity,
                        new HeartRateCallbackA(heartRateResultActivity),
                        new HeartRateCallbackB(heartRateResultActivity),
                        new HeartRateCallbackC(heartRateResultActivity));
                return;
            case 10:
                CameraBottomView cameraBottomView = (CameraBottomView) b_4; // Type: CameraBottomView
                int defaultMode = CameraBottomView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(cameraBottomView, "this$0");
                // The listener is read at click time, so one assigned after this object is built
                // is still used; when none is set, the click does nothing.
                CameraBottomView.CameraBottomListener cameraBottomListener = cameraBottomView.listener;
                if (cameraBottomListener != null) {
                    cameraBottomListener.onConfirm();
                    return;
                }
                return;
            default:
                PurchaseProBannerView purchaseProBannerView = (PurchaseProBannerView) b_4; // Type: PurchaseProBannerView
                int initialIndex = PurchaseProBannerView.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(purchaseProBannerView, "this$0");
                // The back action fires only when the clicked view is not fully transparent. For
                // example, an alpha of 0.5 invokes onBackListener if it is set, while an alpha of
                // exactly 0.0 returns at once.
                if (!(view.getAlpha() == 0.0f)) {
                    Function0<Unit> backListener = purchaseProBannerView.onBackListener;
                    if (backListener != null) {
                        backListener.invoke();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
