/*
 * Static pass-through helpers that set a notification channel group description, read whether a
 * remote action shows its icon, and fetch ICU digit strings; none keeps state.
 */
package androidx.camera.camera2.internal.compat;

import android.app.NotificationChannelGroup;
import android.app.RemoteAction;
import android.icu.text.DecimalFormatSymbols;

public final class MiscApiCompat {
    public static void setChannelDescription(NotificationChannelGroup notificationChannelGroup, String str) {
        notificationChannelGroup.setDescription(str);
    }

    public static boolean isActionIconShown(RemoteAction remoteAction) {
        return remoteAction.shouldShowIcon();
    }

    public static String[] getDigitSymbolStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }
}
