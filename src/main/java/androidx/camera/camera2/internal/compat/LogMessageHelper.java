package androidx.camera.camera2.internal.compat;

import com.applovin.mediation.MaxAdFormat;
import com.mbridge.msdk.foundation.tools.aa;

public final class LogMessageHelper {
    /**
     * The long is written in decimal, so ("id=", 42, ";") gives "id=42;". A null string appears as
     * "null".
     */
    public static String concatWithLong(String str, long j, String str2) {
        return str + j + str2;
    }

    public static String concatStrings(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    public static void appendAdFormatLabel(MaxAdFormat maxAdFormat, StringBuilder sb, String str) {
        sb.append(maxAdFormat.getLabel());
        sb.append(str);
    }

    public static void logWithIndex(String str, int i, String str2) {
        // The third argument is passed first to the logger, and str plus i is passed second. For
        // example, ("row", 3, t) logs "row3" under t.
        com.applovin.exoplayer2.l.q_2.h(str2, str + i);
    }

    public static void logConcatenated(String str, String str2, String str3) {
        // str3 goes first here as well, followed by str and str2 joined.
        aa.a(str3, str + str2);
    }

    public static void logThrowable(Throwable th, StringBuilder sb, String str) {
        // Appends to the caller's builder, which stays modified after the call. A null message
        // appends "null".
        sb.append(th.getMessage());
        aa.a(str, sb.toString());
    }
}
