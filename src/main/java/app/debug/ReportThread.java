package app.debug;

import android.util.Log;

/** Started by CrashHandler as it takes a crash: notes in the log that the report is under way. */
public final class ReportThread extends Thread {

    @Override
    public void run() {
        Log.w("CrashHandler", "The app stopped on an uncaught exception; writing the crash report.");
    }
}
