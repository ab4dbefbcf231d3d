/*
 * Reads the version name for the app's own package from the package manager. It returns an empty
 * string when the lookup fails and needs AppContext to be set up first.
 */
package app.debug;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfo {

    public static String getVersionName() {
        String versionName = "";
        try {
            String packageName = AppContext.getApplication().getPackageName();
            PackageManager pm = AppContext.getApplication().getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
