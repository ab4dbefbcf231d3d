/*
 * Static wrappers: one centers the layer at index 1 of a LayerDrawable, and the other sets a
 * duplex mode on a print attributes builder.
 */
package app.permission.compat;

import android.graphics.drawable.LayerDrawable;
import android.print.PrintAttributes;
import android.view.Gravity;

public final class PrintLayerCompat {
    public static void setLayerCenterGravity(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }
}
