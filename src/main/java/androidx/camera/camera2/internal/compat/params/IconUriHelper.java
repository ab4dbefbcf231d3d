/*
 * Forwards to two framework calls: reading an icon's URI and naming the physical camera that an
 * output configuration targets.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.drawable.Icon;
import android.hardware.camera2.params.OutputConfiguration;
import android.net.Uri;

public final class IconUriHelper {
    public static Uri getIconUri(Icon icon) {
        return icon.getUri();
    }

    public static void setPhysicalCameraId(OutputConfiguration outputConfiguration, String str) {
        outputConfiguration.setPhysicalCameraId(str);
    }
}
