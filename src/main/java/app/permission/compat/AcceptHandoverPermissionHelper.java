/*
 * Answers the grant and permanent-denial questions for ACCEPT_HANDOVER from the app's own
 * permission state, and passes every other permission up to the superclass.
 */
package app.permission.compat;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.RequiresApi;

@RequiresApi(28)
public class AcceptHandoverPermissionHelper extends AdSession {

    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        return Checks.isPermission(permission, "android.permission.ACCEPT_HANDOVER")
                ? context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                : super.isPermissionGranted(context, permission);
    }

    @Override
    public boolean isPermanentlyDenied(Activity activity, String permission) {
        if (Checks.isPermission(permission, "android.permission.ACCEPT_HANDOVER")) {
            boolean granted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            // Counts as permanently denied only when the permission is not granted and no
            // rationale would be shown; for example, not granted with no rationale gives true.
            return !granted && !Checks.shouldShowRationale(activity, permission);
        }
        return super.isPermanentlyDenied(activity, permission);
    }
}
