/*
 * The report text goes through Analytics.format with its timestamp before it is written. Any write
 * failure is sent to Analytics.log rather than thrown.
 */
package app.debug;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.analytics.Analytics;

/** Writes one crash report into the app's files, under crash/, named by its time. */
public final class SaveLogTask implements Runnable {

    private final Analytics analytics;
    private final String report;
    private final String timestamp;

    public SaveLogTask(Analytics analytics, String report, String timestamp) {
        this.analytics = analytics;
        this.report = report;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        Context context = AppContext.getApplication();
        File dir = new File(context.getFilesDir(), "crash");
        // Stops quietly when the folder neither exists nor can be created, and the report is then
        // lost.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // The writer is closed even if the write throws.
        try (FileWriter writer = new FileWriter(new File(dir, timestamp + ".log"))) {
            writer.write(analytics.format(report, timestamp));
        } catch (IOException e) {
            analytics.log("crash report not saved: " + e);
        }
    }
}
