package app.util

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.graphics.drawable.toBitmap as coreToBitmap
import app.analytics.Analytics

/** Bitmap helpers: a drawable as a bitmap, and saving a picture to the gallery. */
object DrawableUtil {

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap = drawable.coreToBitmap()

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap = toBitmap(drawable)

    /**
     * Saves the bitmap as a JPEG in the gallery's Pictures folder. Returns false when the
     * gallery refuses the file.
     */
    @JvmStatic
    fun saveImage(bitmap: Bitmap): Boolean {
        val resolver = Analytics.instances.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: false
    }
}
