/*
 * Installs itself as the default uncaught exception handler and builds a crash report from the
 * package version, every readable Build field, and the stack traces of the throwable and its
 * causes. The report is logged, saved through Analytics, or both, according to Analytics' flags.
 * After a two-second pause it finishes every tracked activity and kills the process. A null
 * throwable goes to the previous default handler if there is one.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONObject;

import app.analytics.Analytics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler instance;

    public HashMap<String, Object> deviceInfo = new HashMap<>();

    /**
     * Field initializers run before the constructor body, so this holds the handler that was
     * installed before this one replaces it.
     */
    public Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();


    public CrashHandler() {
        // hook
        Thread.setDefaultUncaughtExceptionHandler(this);
    }


    public final void uncaughtException(Thread thread, Throwable ex) {
        boolean handled = false;
        if (ex == null) {
            handled = false;
        } else {
            new ReportThread().start();

            // get device info
            Context ctx = AppContext.getApplication();
            try {
                PackageManager pm = ctx.getPackageManager();
                // versionCode is stored as a string; a failed lookup or a null PackageInfo leaves
                // both version keys out.
                PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pi != null) {
                    String versionName = pi.versionName == null ? "null" : pi.versionName;
                    String versionCode = pi.versionCode + "";
                    deviceInfo.put("versionName", versionName);
                    deviceInfo.put("versionCode", versionCode);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    // The Build fields are read with a null target, as for static fields; any
                    // field whose read or toString throws, including one with a null value, is
                    // skipped.
                    deviceInfo.put(field.getName(), field.get(null).toString());
                } catch (Exception ignored) {
                }
            }

            StringBuffer sb = new StringBuffer();

            // The device map is serialised and pretty-printed, so the report starts with an
            // indented JSON object.
            sb.append(CommonUtils.formatJson(new JSONObject(deviceInfo).toString()));


            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            // Walks the cause chain and prints each cause's trace after the top-level one.
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.close();

            String threadStackTrace = writer.toString();
            sb.append("\n" + threadStackTrace);


            Analytics analytics = Analytics.getInstance();
            String report = sb.toString();
            String timestamp = Analytics.timestamp();
            // The two flags are independent, so the report may be logged, saved, both or neither;
            // saving runs on the Analytics executor.
            if (analytics.printEnabled) {
                Log.e("www.applog.example", analytics.format(report, timestamp));
            }
            if (analytics.saveEnabled) {
                analytics.executor.submit(new SaveLogTask(analytics, report, timestamp));
            }

            handled = true;
        }


        // handled is false only when ex is null, so every real throwable takes the teardown
        // branch.
        if (!handled && defaultHandler != null) {
            // If the user does not process, it will be processed by the system default exception handling
            defaultHandler.uncaughtException(thread, ex);
        } else {
            // sleep 2000ms
            try {
                // The two-second wait gives the report thread and the save task time to run before
                // the process ends.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
            }

            // quit app
            if (ActivityTracker.instance == null) {
                new Throwable("must init FActivityLifecycleCallbacks");
            }
            ActivityTracker tracker = ActivityTracker.instance;
            // Finishes every tracked activity with no exit animation before the process is killed.
            // With none tracked (no tracker, or no activity alive) it goes straight to the kill.
            if (tracker != null && tracker.activities != null) {
                for (Activity activity : tracker.activities) {
                    if (activity != null) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
                // The stack is cleared only after the loop, because removing items while iterating
                // over it would break the iteration.
                tracker.activities.clear();
            }

            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
            System.gc();
        }

    }
}
