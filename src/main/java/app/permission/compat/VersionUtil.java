package app.permission.compat;

import android.os.Build;

/** Android version checks of the permission helpers. */
final class VersionUtil {
    static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
