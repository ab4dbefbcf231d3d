/*
 * Static wrappers that return the raw checkSelfPermission result for WRITE_EXTERNAL_STORAGE and
 * set the width and height of the layer at index 1 of a LayerDrawable.
 */
package app.permission.compat;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;

public final class StorageLayerCompat {
    public static int checkWriteExternalStorage(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }
}
