/*
 * A single static pass-through that asks a camera2 InputConfiguration whether it is
 * multi-resolution.
 */
package app.permission.compat;

import android.hardware.camera2.params.InputConfiguration;

public final class MultiResolutionConfigCompat {
    public static boolean isMultiResolution(InputConfiguration configuration) {
        return configuration.isMultiResolution();
    }
}
