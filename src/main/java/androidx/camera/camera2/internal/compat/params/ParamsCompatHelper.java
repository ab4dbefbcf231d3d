/*
 * Stateless forwarders for an icon's resource id, an output configuration's shared-surface limit,
 * a notification action's semantic action and a job's required network.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.drawable.Icon;
import android.hardware.camera2.params.OutputConfiguration;
import android.net.NetworkRequest;

public final class ParamsCompatHelper {
    public static int getIconResId(Icon icon) {
        return icon.getResId();
    }

    public static int getMaxSharedSurfaceCount(OutputConfiguration outputConfiguration) {
        return outputConfiguration.getMaxSharedSurfaceCount();
    }

    /**
     * The int is passed on unchanged, so it must be a semantic action value the action builder
     * accepts.
     */
    public static void setSemanticAction(Notification.Action.Builder builder, int i) {
        builder.setSemanticAction(i);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
