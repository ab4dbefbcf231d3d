package app.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.future.me.face.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet with the common dialog layout (icon, title, description, button). Its listener is
 * told once the sheet has been dismissed.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {

    public SheetListener listener;

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common);
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public interface SheetListener {
        void onDismiss();
    }
}
