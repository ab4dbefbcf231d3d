/*
 * Three static helpers that return the raw checkSelfPermission int for network state, all-package
 * visibility and media location. Callers compare that int against PERMISSION_GRANTED themselves.
 */
package app.permission.compat;

import android.content.Context;

public final class NetworkPackagePermissions {
    public static int checkAccessNetworkState(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    public static int checkQueryAllPackages(Context context) {
        return context.checkSelfPermission("android.permission.QUERY_ALL_PACKAGES");
    }

    public static int checkAccessMediaLocation(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }
}
