/*
 * Shows a toast on the ToastController's handler. It cancels any toast the controller already
 * holds, turns the message into text, and then builds either a custom-view toast or a standard
 * short one. After showing it, it resets the controller's layout options to defaults, so those
 * options apply to one toast only. The whole UI step runs while holding the lock on
 * ToastController.class.
 */
package app.debug;

import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;

public final class ShowToastTask implements Runnable {

    public final Object message;
    public final ToastController toastController;

    /**
     * Only an Integer is accepted: the id of the string resource that run shows.
     */
    public ShowToastTask(ToastController toastController, Integer resId) {
        this.toastController = toastController;
        this.message = resId;
    }


    public final void run() {
        // run only posts the work and returns at once; the toast is built on whichever thread the
        // handler is bound to.
        ToastController.handler.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (ToastController.class) {
                    // Dropping the old toast and view first means at most one toast from this
                    // controller is showing at a time.
                    if (toastController.toast != null) {
                        toastController.toast.cancel();
                        toastController.view = null;
                        toastController.toast = null;
                    }


                    String msg = "";
                    // The field is typed Object, but the constructor only stores an Integer, so in
                    // practice a resource id is resolved through the controller's context; a null
                    // id falls through to Gson, which gives the text null.
                    if (message instanceof String) {
                        msg = message.toString();
                    } else if (message instanceof Integer) {
                        msg = toastController.context.getString((Integer) message);
                    } else {
                        Gson g = new Gson();
                        msg = g.toJson(message);
                    }

                    // Custom toasts use the controller's view, gravity and yOffset, while the
                    // standard toast uses the application context and ignores all of them.
                    if (toastController.useCustomView) {
                        toastController.toast = new Toast(toastController.context);
                        ToastController.setText(toastController, msg);
                        toastController.toast.setView(toastController.view);
                        toastController.toast.setGravity(toastController.gravity, 0, toastController.yOffset);
                    } else {
                        toastController.toast = Toast.makeText(toastController.context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                    }

                    toastController.toast.show();

                    // reset data
                    toastController.useCustomView = false;
                    // Margins and size go back to -1, placement to bottom and the y offset to 80,
                    // so the next toast starts from these defaults unless they are set again.
                    toastController.horizontalMargin = -1F;
                    toastController.verticalMargin = -1;
                    toastController.gravity = Gravity.BOTTOM;
                    toastController.yOffset = 80;
                    toastController.width = -1;
                    toastController.height = -1;
                }
            }
        });
    }
}
