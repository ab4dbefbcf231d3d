package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Centred card dialog on a transparent window; show and dismiss are skipped once the owning
 * activity is finishing or destroyed.
 */
public class SafeDialog extends Dialog {

    public DialogListener listener;

    public SafeDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private boolean ownerGone() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    /** The dialogs look up the views their own layout has, so the lookup is not null. */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void show() {
        if (!ownerGone()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing() && !ownerGone()) {
            super.dismiss();
        }
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
