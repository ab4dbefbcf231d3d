/* Stand-in for xUtils3 (org.xutils.common.util), which no registry here serves: logs through android.util.Log. */
package org.xutils.common.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String content) {
        Log.d("xUtils", content);
    }
}
