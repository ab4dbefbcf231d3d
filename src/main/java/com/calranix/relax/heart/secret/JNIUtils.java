/*
 * Declares native methods implemented in the netutil library, which the static block loads at
 * class initialization; if loading fails, class initialization fails and no method here can be
 * called.
 */
package com.calranix.relax.heart.secret;

import androidx.annotation.Keep;

@Keep
public class JNIUtils {
    public static native String getFinalData(byte[] data, String key, int length);

    public static native byte[] decodeServerData(Object context, byte[] data, int length);

    public static native String startEncript(Object context, int[] inputs, String param1, String param2, String param3, String[] keys, String[] values, String[] extras, int[] results, int flag);

    public static native long getTT(long time);

    public static native int init(Object context);

    static {
        System.loadLibrary("netutil");
    }
}
