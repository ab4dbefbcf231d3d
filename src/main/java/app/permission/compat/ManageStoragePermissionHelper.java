/*
 * Adds MANAGE_EXTERNAL_STORAGE handling on top of the scoped-storage helper: it picks a settings
 * screen to open, checks the grant through Environment.isExternalStorageManager, and never reports
 * that permission as permanently denied. Every other permission falls through to the superclass
 * chain.
 */
package app.permission.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

@RequiresApi(30)
public class ManageStoragePermissionHelper extends ScopedStoragePermissionHelper {

    @Override
    public Intent getPermissionSettingsIntent(Context context, String permission) {
        if (Checks.isPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Falls back in three steps: the per-app all-files-access screen first, then the
            // general all-files-access list, then the app details page. Each step is used only
            // when no activity resolves the previous intent.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Checks.getPackageUri(context));
            if (!Checks.canResolve(context, intent)) {
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            }
            if (!Checks.canResolve(context, intent)) {
                intent = Checks.getAppDetailsIntent(context);
            }
            return intent;
        }
        return super.getPermissionSettingsIntent(context, permission);
    }

    @Override
    public boolean isPermissionGranted(Context context, String permission) {
        return Checks.isPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")
                ? Environment.isExternalStorageManager()
                : super.isPermissionGranted(context, permission);
    }

    @Override
    public boolean isPermanentlyDenied(Activity activity, String permission) {
        // For this permission the answer is false without checking grant or rationale state.
        return Checks.isPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")
                ? false
                : super.isPermanentlyDenied(activity, permission);
    }
}
