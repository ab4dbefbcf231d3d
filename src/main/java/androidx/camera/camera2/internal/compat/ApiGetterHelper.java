/*
 * Static one-line wrappers that forward to single Android framework calls on shortcuts, icons,
 * notification channel groups, notification and job builders, and camera output configurations.
 * Each method holds no state and returns exactly what the wrapped call returns, so calls need no
 * order beyond what each framework object itself requires.
 */
package androidx.camera.camera2.internal.compat;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.Person;
import android.app.job.JobInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class ApiGetterHelper {
    public static int getShortcutDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }

    public static int getIconType(Icon icon) {
        return icon.getType();
    }

    public static String getChannelDescription(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getDescription();
    }

    public static void addNotificationPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    /**
     * Changes the output configuration in place by dropping the given surface; nothing is
     * returned.
     */
    public static void removeOutputSurface(OutputConfiguration outputConfiguration, Surface surface) {
        outputConfiguration.removeSurface(surface);
    }
}
