/*
 * Routes a click to one of a dozen screen-specific handlers: the kind given at construction picks
 * the branch, and the target is cast to the single type that branch expects. The branches launch
 * screens, save flows, purchase flows, a feedback mail intent or dialog callbacks. Several
 * branches call helpers on the target activity in a fixed order, such as updating a selection
 * before reloading its result. A kind from 0 to 10 selects its own case, and any other value falls
 * to the final branch, which treats the target as an UnlockDialog.
 */
package app.callback;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.calranix.relax.heart.activity.AgingResultActivity;
import com.calranix.relax.heart.activity.CommonStartActivity;
import com.calranix.relax.heart.activity.FutureBabyActivity;
import com.calranix.relax.heart.activity.GenderSwapResultActivity;
import com.calranix.relax.heart.activity.MeditationStartActivity;
import com.calranix.relax.heart.activity.PalmAnalyzerActivity;
import com.calranix.relax.heart.activity.PalmGuideActivity;
import com.calranix.relax.heart.activity.PurchaseProChannelActivity;
import com.calranix.relax.heart.activity.QuizTestActivity;
import com.calranix.relax.heart.activity.SettingActivity;
import com.calranix.relax.heart.activity.TermsActivity;
import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity;
import com.calranix.relax.heart.views.CameraBottomView;
import com.future.me.face.R;

import app.action.VipLaunchAction;
import app.ads4.DeviceIdentifier;
import app.ads4.VipStatus;
import app.debug.AppContext;
import app.debug.AppInfo;
import app.debug.PrefsUtils;
import app.dialogs.StatusDialog;
import app.util.AgingResultLauncher;
import app.palm.UnlockDialog;
import app.ui.base.BaseBottomSheetDialog;
import app.ui.base.SafeDialog;

/**
 * Shared click listener; {@code kind} selects which handler runs for the wrapped target.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch; it must match the runtime type of target, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Owner of the clicked view, stored untyped as a KeyEvent.Callback and cast per branch.
     */
    public final KeyEvent.Callback target;

    public ActionClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns, so at most one handler runs per click.
        switch (this.kind) {
            case 0:
                AgingResultActivity activity = (AgingResultActivity) this.target;
                int i = AgingResultActivity.DEFAULT_INDEX;
                // Clicks while a selection animation runs are ignored, so the selector and age
                // never change mid-animation.
                if (!activity.animating) {
                    float startX = activity.getBinding().faceAgingSel.getX();
                    // Centres the selector over the left image: with the image at x=100 and width
                    // 80 and the selector width 40, the target is 100+40-20=120.
                    float targetX = activity.getBinding().faceAgingLeftImage.getX() + (activity.getBinding().faceAgingLeftImage.getWidth() / 2f) - (activity.getBinding().faceAgingSel.getWidth() / 2f);
                    activity.animateSelection(startX, targetX, activity.position, 0);
                    // The age is set before loadResult so the reload uses the newly chosen value.
                    activity.currentAge = 0;
                    activity.loadResult();
                    return;
                }
                return;
            case 1:
                CommonStartActivity activity2 = (CommonStartActivity) this.target;
                // Each function type opens its own flow; unknown types do nothing.
                switch (activity2.getFunctionType()) {
                    case 0:
                        // The quiz id is passed on unchanged, as -1 when the launching intent
                        // carried none.
                        int intExtra = activity2.getIntent().getIntExtra("item_test_id", -1);
                        Intent intent = new Intent(activity2, QuizTestActivity.class);
                        intent.putExtra("item_test_id", intExtra);
                        activity2.startActivity(intent);
                        return;
                    case 1:
                    case 2:
                    case 5:
                        int functionType = activity2.getFunctionType();
                        AgingResultLauncher.launch(activity2, new CameraLaunchAndFinish(activity2, functionType));
                        return;
                    case 3:
                        activity2.startActivity(new Intent(activity2, FutureBabyActivity.class));
                        return;
                    case 4:
                        // The palm guide is shown until this preference is set, which the palm
                        // guide's own button (case 5) does; after that the camera opens directly.
                        if (PrefsUtils.getBoolean2("palm_guide_last_type")) {
                            int functionType2 = activity2.getFunctionType();
                            AgingResultLauncher.launch(activity2, new CameraLaunchAndFinish(activity2, functionType2));
                            return;
                        } else {
                            activity2.startActivity(new Intent(activity2, PalmGuideActivity.class));
                            return;
                        }
                    case 6:
                        AgingResultLauncher.launch(activity2, new VipLaunchAction(activity2));
                        return;
                    default:
                        return;
                }
            case 2:
                GenderSwapResultActivity activity3 = (GenderSwapResultActivity) this.target;
                int i3 = GenderSwapResultActivity.DEFAULT_MODE;
                // Saving is allowed for VIP users or when isSaved() reports true; otherwise the
                // purchase screen opens instead.
                if (VipStatus.isVip() || activity3.isSaved()) {
                    AgingResultLauncher.launchSave(activity3, new GenderSwapSaveAction(activity3));
                    return;
                } else {
                    activity3.openPurchase();
                    return;
                }
            case 3:
                MeditationStartActivity activity4 = (MeditationStartActivity) this.target;
                activity4.onBackPressed();
                return;
            case 4:
                PalmAnalyzerActivity activity5 = (PalmAnalyzerActivity) this.target;
                activity5.finish();
                return;
            case 5:
                PalmGuideActivity activity6 = (PalmGuideActivity) this.target;
                // Opens the camera with function type 4, the same palm type CommonStartActivity
                // uses, and then records that the guide was seen.
                AgingResultLauncher.launch(activity6, new CameraLaunchAndFinish(activity6, 4));
                PrefsUtils.putTrue("palm_guide_last_type");
                return;
            case 6:
                PurchaseProChannelActivity activity7 = (PurchaseProChannelActivity) this.target;
                int i7 = PurchaseProChannelActivity.defaultSource;
                String string = activity7.getString(R.string.RLCPolicy);
                Intent intent2 = new Intent(activity7, TermsActivity.class);
                // The flag is a raw Intent flag value set on the terms screen launch.
                intent2.addFlags(268435456);
                // The terms screen reads its title and address from these two extras.
                intent2.putExtra("web_title", string);
                intent2.putExtra("web_url", "https://app-legal.example/#section-policy");
                activity7.startActivity(intent2);
                return;
            case 7:
                SettingActivity activity8 = (SettingActivity) this.target;
                try {
                    // Builds a SENDTO mail intent; any exception, including none of the apps being
                    // able to handle it, ends in the toast below.
                    Intent intent3 = new Intent("android.intent.action.SENDTO");
                    String packageName = AppContext.getApplication().getPackageName();
                    String str = null;
                    // If the package name is empty or its info is not found, str stays null and
                    // the subject becomes "[null]Feedback".
                    if (!TextUtils.isEmpty(packageName)) {
                        try {
                            PackageManager packageManager = AppContext.getApplication().getPackageManager();
                            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                            if (packageInfo != null) {
                                str = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    String format = String.format("[%s]Feedback", str);
                    // The body carries the version name, device model, OS release and device id,
                    // one per line, to help sort feedback reports.
                    String str2 = "version:" + AppInfo.getVersionName() + "\nmodel:" + Build.MODEL + "\nsdk:" + Build.VERSION.RELEASE + "\nuid:" + DeviceIdentifier.getDeviceId();
                    // The subject and body are placed both in the mailto URI and in the standard
                    // extras, so mail apps that read either one get them.
                    intent3.setData(Uri.parse(String.format("mailto:%s?subject=%s&body=%s", "feedback@app-support.example", format, str2)));
                    intent3.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app-support.example"});
                    intent3.putExtra("android.intent.extra.SUBJECT", format);
                    intent3.putExtra("android.intent.extra.TEXT", str2);
                    activity8.startActivity(intent3);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // The toast shows the contact address so the user can still send feedback by
                    // hand.
                    Toast.makeText(activity8, String.format("No mail client found, please contact us at %s", "feedback@app-support.example"), 1).show();
                    return;
                }
            case 8:
                StatusDialog dialog = (StatusDialog) this.target;
                int i9 = StatusDialog.INITIAL_STATE;
                // The dialog is dismissed before its listener hears of it; a null listener just
                // means nothing is notified.
                dialog.dismiss();
                BaseBottomSheetDialog.SheetListener sheetListener = dialog.listener;
                if (sheetListener != null) {
                    sheetListener.onDismiss();
                    return;
                }
                return;
            case 9:
                HeartRateResultActivity activity9 = (HeartRateResultActivity) this.target;
                // Mode 5 is stored first so the tab, indicator and text updates all read the same
                // mode.
                activity9.setSelectedMode(5);
                activity9.updateTabStyles(5);
                activity9.updateHeartIndicator(5);
                activity9.updateResultText();
                return;
            case 10:
                CameraBottomView cameraView = (CameraBottomView) this.target;
                int i11 = CameraBottomView.DEFAULT_MODE;
                // Cancel is forwarded only when a listener is set; otherwise the click does
                // nothing.
                CameraBottomView.CameraBottomListener cameraBottomListener = cameraView.listener;
                if (cameraBottomListener != null) {
                    cameraBottomListener.onCancel();
                    return;
                }
                return;
            default:
                // Every kind not listed above lands here, so a non-UnlockDialog target with such a
                // kind throws ClassCastException.
                UnlockDialog dialog2 = (UnlockDialog) this.target;
                int i12 = UnlockDialog.FLAG_NONE;
                // Dismisses first and then calls onConfirm, unlike ViewClickListener's default,
                // which only dismisses.
                dialog2.dismiss();
                SafeDialog.DialogListener dialogListener = dialog2.listener;
                if (dialogListener != null) {
                    dialogListener.onConfirm();
                    return;
                }
                return;
        }
    }
}
