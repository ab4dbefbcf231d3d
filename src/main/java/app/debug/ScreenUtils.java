/*
 * Screen measurements read through the Application: the default display's pixel width and height,
 * and the status bar height.
 */
package app.debug;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ScreenUtils {


    public static int[] getScreenSize() {
        Context context = AppContext.getApplication();

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Returned as a two-element array, with width at index 0 and height at index 1.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** The status bar's height in pixels, from the system dimension; 0 when there is none. */
    public static int getStatusBarHeight() {
        android.content.res.Resources res = AppContext.getApplication().getResources();
        // The dimension is looked up by name in the android package at run time.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

}
