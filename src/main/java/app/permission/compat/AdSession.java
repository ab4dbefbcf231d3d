/*
 * Permission answers for the helpers: granted comes from the context's own self-check, and the
 * other two build on it and Checks.
 */
package app.permission.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Base of the permission helpers: runtime permissions answered by the system's own checks. */
public class AdSession {
    public boolean isPermissionGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isPermanentlyDenied(Activity activity, String permission) {
        // Not granted and no rationale; a permission never asked yet also gives no rationale.
        return !isPermissionGranted(activity, permission) && !Checks.shouldShowRationale(activity, permission);
    }

    public Intent getPermissionSettingsIntent(Context context, String permission) {
        return Checks.getAppDetailsIntent(context);
    }
}
