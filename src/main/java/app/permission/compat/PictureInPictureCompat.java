/*
 * Static wrappers that query the picture-in-picture app op for a uid and package through the
 * non-throwing check, and attach a LocusId to a notification builder.
 */
package app.permission.compat;

import android.app.AppOpsManager;
import android.app.Notification;
import android.content.LocusId;

public final class PictureInPictureCompat {
    public static int checkPictureInPictureOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow("android:picture_in_picture", uid, packageName);
    }

    public static void setNotificationLocusId(Notification.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}
