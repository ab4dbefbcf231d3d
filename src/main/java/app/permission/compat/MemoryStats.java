/*
 * Static wrappers that read the "summary.graphics" stat from a Debug.MemoryInfo and return the raw
 * checkSelfPermission result for READ_EXTERNAL_STORAGE.
 */
package app.permission.compat;

import android.content.Context;
import android.os.Debug;

public final class MemoryStats {
    public static String getGraphicsMemoryStat(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.graphics");
    }

    public static int checkReadExternalStorage(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }
}
