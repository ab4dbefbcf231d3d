package com.calranix.relax.heart.activity

import android.graphics.Bitmap
import app.util.AgingResultLauncher
import app.util.DrawableUtil

/** Saving a result picture to the gallery, behind the storage permission. */
object SaveUtils {
    /** Once storage may be written, saves [bitmap] (if any) and shows the saved mark. */
    fun saveCurrentBitmap(activity: AgingResultActivity, bitmap: Bitmap?) {
        AgingResultLauncher.launchSave(activity) { granted ->
            if (granted) {
                bitmap?.let { DrawableUtil.saveImage(it) }
                activity.getBinding().saveSuccessView.show()
            }
        }
    }
}
