/*
 * Handles the permissions tied to scoped storage and to background location and activity
 * recognition, and defers every other permission to the handover helper. Media-location answers
 * depend on hasStorageReadAccess. That method calls isPermissionGranted virtually, so on a
 * ManageStoragePermissionHelper instance the all-files check uses isExternalStorageManager. When
 * VersionUtil.isAtLeastR() is false and the app is not on legacy storage, MANAGE_EXTERNAL_STORAGE
 * is reported as not granted and as permanently denied.
 */
package app.permission.compat;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public class ScopedStoragePermissionHelper extends AcceptHandoverPermissionHelper {

    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        if (Checks.isPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
            // Media location counts as granted only together with storage read access. Holding
            // ACCESS_MEDIA_LOCATION alone, with no read access, gives false.
            return hasStorageReadAccess(context)
                    && context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == PackageManager.PERMISSION_GRANTED;
        }
        if (Checks.isPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")
                || Checks.isPermission(permission, "android.permission.ACTIVITY_RECOGNITION")) {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        // Goes to super unless all three hold: not R, MANAGE_EXTERNAL_STORAGE requested, and no
        // legacy storage. Only in that case is false returned directly.
        return VersionUtil.isAtLeastR() || !Checks.isPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE") || Environment.isExternalStorageLegacy()
                ? super.isPermissionGranted(context, permission)
                : false;
    }

    @Override
    public boolean isPermanentlyDenied(Activity activity, String permission) {
        if (Checks.isPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            boolean foregroundGranted = activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
            if (!foregroundGranted) {
                // While fine location is not granted, the answer rests only on the fine-location
                // rationale. For example, fine location denied with no rationale gives true even
                // if background location itself was never asked for.
                return !Checks.shouldShowRationale(activity, "android.permission.ACCESS_FINE_LOCATION");
            }
            boolean backgroundGranted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            return !backgroundGranted && !Checks.shouldShowRationale(activity, permission);
        }
        if (Checks.isPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
            // Without storage read access this returns false, so media location is never reported
            // as permanently denied before read access exists.
            return hasStorageReadAccess(activity)
                    && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && !Checks.shouldShowRationale(activity, permission);
        }
        if (Checks.isPermission(permission, "android.permission.ACTIVITY_RECOGNITION")) {
            boolean granted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            return !granted && !Checks.shouldShowRationale(activity, permission);
        }
        // The left side makes MANAGE_EXTERNAL_STORAGE permanently denied when not R and not on
        // legacy storage. Otherwise the superclass decides.
        return !VersionUtil.isAtLeastR() && Checks.isPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE") && !Environment.isExternalStorageLegacy()
                || super.isPermanentlyDenied(activity, permission);
    }

    public final boolean hasStorageReadAccess(Context context) {
        // Picks the branch by both VersionUtil and the app's targetSdkVersion. For example,
        // targeting 31 on a device where isAtLeastR holds uses the second branch, and either
        // READ_EXTERNAL_STORAGE or all-files access is enough.
        if (VersionUtil.isAtLeastT() && context.getApplicationInfo().targetSdkVersion >= 33) {
            boolean readMediaImagesGranted = context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
            return readMediaImagesGranted || isPermissionGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else if (VersionUtil.isAtLeastR() && context.getApplicationInfo().targetSdkVersion >= 30) {
            boolean readExternalStorageGranted = context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            return readExternalStorageGranted || isPermissionGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            // The last branch accepts READ_EXTERNAL_STORAGE alone; all-files access is not
            // consulted here.
            return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
    }
}
