package app.debug;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** The toast state that ShowToastTask replaces and shows on the main thread. */
public final class ToastController {
    static final Handler handler = new Handler(Looper.getMainLooper());

    public final Context context;
    public Toast toast;
    public View view;
    public boolean useCustomView;
    public float horizontalMargin = -1F;
    public float verticalMargin = -1;
    public int gravity = Gravity.BOTTOM;
    public int yOffset = 80;
    public int width = -1;
    public int height = -1;

    public ToastController(Context context) {
        this.context = context;
    }

    /** Fills the custom view with the text, making a plain text view when none is set. */
    static void setText(ToastController controller, String text) {
        if (!(controller.view instanceof TextView)) {
            controller.view = new TextView(controller.context);
        }
        ((TextView) controller.view).setText(text);
    }
}
