package app.debug

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** Snapshots of views: what a laid-out view shows, drawn into a new bitmap of its size. */
object ViewBitmaps {
    fun captureBitmap(view: View): Bitmap = view.drawToBitmap()
}
