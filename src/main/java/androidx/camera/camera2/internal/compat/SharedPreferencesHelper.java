/*
 * Deletes the named shared preferences file through the given context, passing the name unchanged.
 */
package androidx.camera.camera2.internal.compat;

import android.content.Context;

public final class SharedPreferencesHelper {
    public static void deleteSharedPrefs(Context context, String str) {
        context.deleteSharedPreferences(str);
    }
}
