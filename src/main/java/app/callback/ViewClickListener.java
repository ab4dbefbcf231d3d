/*
 * Routes a click to one of thirteen screen-specific handlers: the kind given at construction picks
 * the branch, and the target is cast to the type that branch expects. Branches finish screens,
 * pick an age or a plan, open the terms page, switch the home audio between play and pause, set a
 * heart-rate mode, and forward retake or dismiss events. Any kind above 11 falls to the final
 * branch, which only dismisses an UnlockDialog.
 */
package app.callback;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.calranix.relax.heart.activity.AgingResultActivity;
import com.calranix.relax.heart.activity.FaceAnalyzerActivity;
import com.calranix.relax.heart.activity.GenderSwapResultActivity;
import com.calranix.relax.heart.activity.PaintAnalyzingActivity;
import com.calranix.relax.heart.activity.PurchaseProCheckActivity;
import com.calranix.relax.heart.activity.QuizTestResultActivity;
import com.calranix.relax.heart.activity.SettingActivity;
import com.calranix.relax.heart.activity.TermsActivity;
import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity;
import com.calranix.relax.heart.views.CameraBottomView;
import com.calranix.relax.heart.views.FutureBabySkinView;
import com.calranix.relax.heart.views.MainBackCheckDialog;
import com.future.me.face.R;

import app.util.AgingResultLauncher;
import app.palm.UnlockDialog;
import app.ui.RelaxFragment;

/**
 * Shared click listener; {@code kind} selects which handler runs for the wrapped target.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case must match the runtime type of target, or its cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                AgingResultActivity activity = (AgingResultActivity) this.target;
                int i = AgingResultActivity.DEFAULT_INDEX;
                // Ignored while an animation runs, as in ActionClickListener's left-image branch.
                if (!activity.animating) {
                    float startX = activity.getBinding().faceAgingSel.getX();
                    // Centres the selector over the centre image: with the image at x=200 and
                    // width 80 and the selector width 40, the target is 200+40-20=220.
                    float targetX = activity.getBinding().faceAgingCenterImage.getX() + (activity.getBinding().faceAgingCenterImage.getWidth() / 2f) - (activity.getBinding().faceAgingSel.getWidth() / 2f);
                    activity.animateSelection(startX, targetX, activity.position, 50);
                    // The age is set to 60 before loadResult so the reload uses it.
                    activity.currentAge = 60;
                    activity.loadResult();
                    return;
                }
                return;
            case 1:
                FaceAnalyzerActivity activity2 = (FaceAnalyzerActivity) this.target;
                activity2.finish();
                return;
            case 2:
                GenderSwapResultActivity activity3 = (GenderSwapResultActivity) this.target;
                int i3 = GenderSwapResultActivity.DEFAULT_MODE;
                // Opens the camera for function type 2 and then finishes this result screen, so
                // going back does not return to the old result.
                AgingResultLauncher.launch(activity3, new CameraLaunchForResult(activity3, 2));
                activity3.finish();
                return;
            case 3:
                PaintAnalyzingActivity activity4 = (PaintAnalyzingActivity) this.target;
                activity4.finish();
                return;
            case 4:
                PurchaseProCheckActivity activity5 = (PurchaseProCheckActivity) this.target;
                int i5 = PurchaseProCheckActivity.defaultSource;
                // Plan 0 is selected before purchase so purchaseSelectedPlan buys that plan.
                activity5.setSelectedPlan(0);
                activity5.purchaseSelectedPlan();
                return;
            case 5:
                QuizTestResultActivity activity6 = (QuizTestResultActivity) this.target;
                int i6 = QuizTestResultActivity.DEFAULT_RESULT_INDEX;
                activity6.finish();
                return;
            case 6:
                SettingActivity activity7 = (SettingActivity) this.target;
                String string = activity7.getString(R.string.RLCTerm);
                Intent intent = new Intent(activity7, TermsActivity.class);
                // The same raw launch flag and extras as the privacy-policy branch, here with the
                // terms title and section.
                intent.addFlags(268435456);
                intent.putExtra("web_title", string);
                intent.putExtra("web_url", "https://app-legal.example/#section-terms");
                activity7.startActivity(intent);
                return;
            case 7:
                RelaxFragment fragment = (RelaxFragment) this.target;
                // audioPlaying is the wanted state, cleared by a pause. The player pauses if it was
                // actually playing, but the icon always switches to start.
                if (fragment.getAudioPlaying()) {
                    MediaPlayer mediaPlayer = fragment.getMediaPlayer();
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    fragment.setAudioPlaying(false);
                    fragment.getBinding().btnPlay.setImageResource(R.drawable.ic_home_start);
                    return;
                }
                // The icon and the flag change even when there is no player yet.
                fragment.getBinding().btnPlay.setImageResource(R.drawable.ic_home_pause);
                fragment.setAudioPlaying(true);
                MediaPlayer mediaPlayer2 = fragment.getMediaPlayer();
                // Starts the player only if one exists and is not already playing, so start() is
                // never called on a running player.
                if (mediaPlayer2 == null || mediaPlayer2.isPlaying()) {
                    return;
                }
                mediaPlayer2.start();
                return;
            case 8:
                HeartRateResultActivity activity8 = (HeartRateResultActivity) this.target;
                // Mode 6 is stored first so the tab, indicator and text updates read it.
                activity8.setSelectedMode(6);
                activity8.updateTabStyles(6);
                activity8.updateHeartIndicator(6);
                activity8.updateResultText();
                return;
            case 9:
                CameraBottomView cameraView = (CameraBottomView) this.target;
                int i10 = CameraBottomView.DEFAULT_MODE;
                // Retake is forwarded only when a listener is set.
                CameraBottomView.CameraBottomListener cameraBottomListener = cameraView.listener;
                if (cameraBottomListener != null) {
                    cameraBottomListener.onRetake();
                    return;
                }
                return;
            case 10:
                FutureBabySkinView skinView = (FutureBabySkinView) this.target;
                int i11 = FutureBabySkinView.DEFAULT_SKIN;
                // Marks the first of the four skin buttons as selected and posts a follow-up
                // runnable 500 ms later.
                FutureBabySkinView.Companion.updateButtonStates(skinView, true, false, false, false);
                skinView.postDelayed(new androidx.activity.a_2(skinView, 20), 500L);
                return;
            case 11:
                MainBackCheckDialog dialog = (MainBackCheckDialog) this.target;
                // Only the view's visibility changes; no listener is told.
                dialog.setVisibility(8);
                return;
            default:
                UnlockDialog dialog2 = (UnlockDialog) this.target;
                int i13 = UnlockDialog.FLAG_NONE;
                // Dismisses without calling any listener, unlike ActionClickListener's default
                // branch.
                dialog2.dismiss();
                return;
        }
    }
}
