/*
 * Static wrappers for a shortcut manager, receiver registration and an output configuration: each
 * forwards its arguments to one framework call, returning the framework's result where there is
 * one.
 */
package androidx.camera.camera2.internal.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.hardware.camera2.params.OutputConfiguration;

public final class ShortcutApiHelper {
    public static Intent createShortcutIntent(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        return shortcutManager.createShortcutResultIntent(shortcutInfo);
    }

    // Flag 4 registers the receiver as not exported.
    public static void registerReceiverNotExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The filter decides which broadcasts reach the receiver, which stays registered on this
        // context until the caller unregisters it.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void enableSurfaceSharing(OutputConfiguration outputConfiguration) {
        outputConfiguration.enableSurfaceSharing();
    }
}
