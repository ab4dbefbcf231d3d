package app.callback

import android.content.Intent
import com.calranix.relax.heart.activity.CameraActivity

class GalleryPickLauncher(private val activity: CameraActivity) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // On true, this opens the image picker. The pick returns under request code 1.
        if (result) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_PICK
            activity.startActivityForResult(intent, 1)
        }
    }
}
