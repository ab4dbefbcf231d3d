/*
 * Helpers the permission code shares; getAppDetailsIntent points the app-details settings screen
 * at this app through a package: URI built from its package name.
 */
package app.permission.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Small checks the permission helpers share. */
public final class Checks {
    static boolean isPermission(String permission, String name) {
        // Throws if name is null; a null permission just gives false.
        return name.equals(permission);
    }

    static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    static Uri getPackageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    static boolean canResolve(Context context, Intent intent) {
        // True when some installed activity can handle the intent; flags are 0.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static Intent getAppDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(getPackageUri(context));
    }
}
