/*
 * Holds stateless static wrappers, each forwarding to a single Android platform call.
 */
package app.io;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class AndroidCompat {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this receiver.
      return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
      return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
      // The job will not run while the device reports low storage.
      builder.setRequiresStorageNotLow(true);
    }

    public static void addOutputSurface(OutputConfiguration configuration, Surface surface) {
      configuration.addSurface(surface);
    }
}
