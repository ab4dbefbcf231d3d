/*
 * Typed put and get helpers over one private SharedPreferences file with a fixed name. Every call
 * gets the file through AppContext's Application, so AppContext must be set up first. Writes use
 * commit, which writes synchronously. putLong and putInt return its success flag, while putString
 * and putTrue discard it.
 */
package app.debug;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtils {


    public static SharedPreferences getPrefs(String abc) {
        return AppContext.getApplication().getSharedPreferences(abc, Context.MODE_PRIVATE);
    }


    /**
     * The value comes before the key here and in putInt, the reverse of putString.
     */
    public static boolean putLong(long value, String key) {
        final SharedPreferences.Editor spe = getPrefs("hotapk.cn").edit();
        spe.putLong(key, value);
        return spe.commit();
    }


    public static boolean getBoolean2(String key) {
        // A missing key reads as false.
        return getPrefs("hotapk.cn").getBoolean(key, false);
    }


    public static void putString(String key, String value) {
        final SharedPreferences.Editor spe = getPrefs("hotapk.cn").edit();
        spe.putString(key, value);
        spe.commit();
    }

    public static String getString2(String key) {
        // A missing key reads as null.
        return getPrefs("hotapk.cn").getString(key, null);
    }


    public static boolean putInt(int value, String key) {
        final SharedPreferences.Editor spe = getPrefs("hotapk.cn").edit();
        spe.putInt(key, value);
        return spe.commit();
    }


    public static long getLong2(final String key) {
        // A missing key reads as 0.
        return getLongWithDefault(0, key);
    }


    public static long getLongWithDefault(final long defaultValue, String key) {
        SharedPreferences settings = getPrefs("hotapk.cn");
        return settings.getLong(key, defaultValue);
    }


    public static void putTrue(String key) {
        final SharedPreferences.Editor spe = getPrefs("hotapk.cn").edit();
        spe.putBoolean(key, true);
        spe.commit();
    }
}
