/*
 * One listener class handles clicks for many screens: it keeps a host and an action id and, on
 * each click, casts the host to the type tied to that id and runs that screen's action. The host
 * is typed as KeyEvent.Callback, which Activity, Dialog and View all implement, so any of these
 * can be stored. A host of the wrong type for its id fails with ClassCastException only when
 * clicked. Depending on the id, a branch goes back, finishes a screen, opens another screen with
 * intent extras, restyles a button, refreshes the heart-rate result, or forwards the click to a
 * nullable listener.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.KeyEvent;
import android.view.View;

import app.callback.AgingResultSaveLambda;
import app.dialogs.CancelAdDialog;
import app.ui.base.SafeDialog;
import kotlin.jvm.internal.Intrinsics;
import app.util.AgingResultLauncher;

import com.calranix.relax.heart.activity.AgingResultActivity;
import com.calranix.relax.heart.activity.CommonStartActivity;
import com.calranix.relax.heart.activity.GenderSwapResultActivity;
import com.calranix.relax.heart.activity.GenderSwapSelectActivity;
import com.calranix.relax.heart.activity.MeditationGuideTestActivity;
import com.calranix.relax.heart.activity.MeditationStartActivity;
import com.calranix.relax.heart.activity.PalmGuideActivity;
import com.calranix.relax.heart.activity.PurchaseProChannelActivity;
import com.calranix.relax.heart.activity.SettingActivity;
import com.calranix.relax.heart.activity.TermsActivity;
import com.calranix.relax.heart.databinding.ActivityGenderSwapSelectBinding;
import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity;
import com.calranix.relax.heart.views.CameraBottomView;
import com.future.me.face.R;

public final class l_2 implements View.OnClickListener {
    /**
     * Ids 1 through 10 have branches; any other value goes to the default branch, which expects a
     * CameraBottomView.
     */
    public final int a;
    public final KeyEvent.Callback b; // click target; its type depends on a

    /**
     * Both fields are final, so the host and id chosen here stay paired for every later click.
     */
    public l_2(KeyEvent.Callback host, int actionId) {
        this.a = actionId;
        this.b = host;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 1:
                AgingResultActivity agingResultActivity = (AgingResultActivity) b;
                int defaultIndex = AgingResultActivity.DEFAULT_INDEX;
                // As elsewhere in these listeners, a null host fails here with the name "this$0",
                // not at the cast.
                Intrinsics.checkNotNullParameter(agingResultActivity, "this$0");
                // Starts the save flow only when a bitmap is cached under the current age key;
                // with nothing cached for that age, the click does nothing.
                if (agingResultActivity.bitmapCache.get(agingResultActivity.currentAge) != null) {
                    AgingResultLauncher.launch(agingResultActivity, new AgingResultSaveLambda(agingResultActivity));
                    return;
                }
                return;
            case 2:
                CommonStartActivity commonStartActivity = (CommonStartActivity) b;
                Intrinsics.checkNotNullParameter(commonStartActivity, "this$0");
                // Goes back through onBackPressed rather than finish, so the activity's own back
                // handling runs.
                commonStartActivity.onBackPressed();
                return;
            case 3:
                GenderSwapResultActivity genderSwapResultActivity = (GenderSwapResultActivity) b;
                int defaultMode = GenderSwapResultActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(genderSwapResultActivity, "this$0");
                // Same as the branch above: back handling runs through onBackPressed.
                genderSwapResultActivity.onBackPressed();
                return;
            case 4:
                GenderSwapSelectActivity genderSwapSelectActivity = (GenderSwapSelectActivity) b;
                int defaultCode = GenderSwapSelectActivity.DEFAULT_CODE;
                // Styles the male button as selected. The 300 ms delayed runnable is posted
                // through btnFemale, which only decides the view that queues it, not when it runs.
                Intrinsics.checkNotNullParameter(genderSwapSelectActivity, "this$0");
                ((ActivityGenderSwapSelectBinding) genderSwapSelectActivity.getBinding()).btnMale.setTextColor(genderSwapSelectActivity.getResources().getColor(R.color.white));
                ((ActivityGenderSwapSelectBinding) genderSwapSelectActivity.getBinding()).btnMale.setBackgroundResource(R.drawable.bg_744ded_radius_8);
                ((ActivityGenderSwapSelectBinding) genderSwapSelectActivity.getBinding()).btnFemale.postDelayed(new androidx.core.widget.b(genderSwapSelectActivity, 16), 300L);
                return;
            case 5:
                MeditationStartActivity meditationStartActivity = (MeditationStartActivity) b;
                Intrinsics.checkNotNullParameter(meditationStartActivity, "this$0");
                String stringExtra = meditationStartActivity.getIntent().getStringExtra("item_bean");
                // A missing item_bean extra becomes an empty string, so the next screen always
                // receives a non-null value.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                android.content.Intent intent = new android.content.Intent(meditationStartActivity, MeditationGuideTestActivity.class);
                intent.putExtra("item_bean", stringExtra);
                meditationStartActivity.startActivity(intent);
                // Finishes after starting the guide screen, so pressing back there does not return
                // to this start screen.
                meditationStartActivity.finish();
                return;
            case 6:
                PalmGuideActivity palmGuideActivity = (PalmGuideActivity) b;
                Intrinsics.checkNotNullParameter(palmGuideActivity, "this$0");
                palmGuideActivity.finish();
                return;
            case 7:
                PurchaseProChannelActivity purchaseProChannelActivity = (PurchaseProChannelActivity) b;
                Intrinsics.checkNotNullParameter(purchaseProChannelActivity, "this$0");
                // The title comes from a localized string resource and is passed with the page
                // address as extras; an intent flag is added before starting the terms screen.
                String termsTitle = purchaseProChannelActivity.getString(R.string.RLCTerm);
                android.content.Intent intent2 = new android.content.Intent(purchaseProChannelActivity, TermsActivity.class);
                intent2.addFlags(268435456);
                intent2.putExtra("web_title", termsTitle);
                intent2.putExtra("web_url", "https://terms.example/#terms");
                purchaseProChannelActivity.startActivity(intent2);
                return;
            case 8:
                SettingActivity settingActivity = (SettingActivity) b;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.finish();
                return;
            case 9:
                CancelAdDialog cancelAdDialog = (CancelAdDialog) b;
                int initialState = CancelAdDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(cancelAdDialog, "this$0");
                // Mirrors the confirm path in the other listener: the dialog is dismissed first,
                // then onCancel runs if a listener is set.
                cancelAdDialog.dismiss();
                SafeDialog.DialogListener dialogListener = cancelAdDialog.listener;
                if (dialogListener != null) {
                    dialogListener.onCancel();
                    return;
                }
                return;
            case 10:
                HeartRateResultActivity heartRateResultActivity = (HeartRateResultActivity) b;
                Intrinsics.checkNotNullParameter(heartRateResultActivity, "this$0");
                // The same value, 4, goes to the mode setter and both style updates, so tabs and
                // indicator stay in step with the stored mode; the argument-free text update runs
                // last, after all three.
                heartRateResultActivity.setSelectedMode(4);
                heartRateResultActivity.updateTabStyles(4);
                heartRateResultActivity.updateHeartIndicator(4);
                heartRateResultActivity.updateResultText();
                return;
            default:
                CameraBottomView cameraBottomView = (CameraBottomView) b;
                int cameraDefaultMode = CameraBottomView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(cameraBottomView, "this$0");
                // The photo request goes to the listener read at click time; when none is set, the
                // click is ignored.
                CameraBottomView.CameraBottomListener cameraBottomListener = cameraBottomView.listener;
                if (cameraBottomListener != null) {
                    cameraBottomListener.onTakePhoto();
                    return;
                }
                return;
        }
    }
}
