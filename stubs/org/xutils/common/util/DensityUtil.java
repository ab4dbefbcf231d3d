/* Stand-in for xUtils3 (org.xutils.common.util), which no registry here serves: dp and screen sizes from the app's display metrics. */
package org.xutils.common.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.xutils.x;

public final class DensityUtil {
    private DensityUtil() {
    }

    private static DisplayMetrics metrics() {
        return (x.app() != null ? x.app().getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }
}
