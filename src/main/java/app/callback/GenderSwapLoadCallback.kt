/*
 * Bridges the gender swap network request to Glide. On success the returned string is loaded as a
 * bitmap and handed to GenderSwapGlideListener; on failure the unlock dialog opens.
 */
package app.callback

import com.bumptech.glide.Glide
import com.calranix.relax.heart.activity.GenderSwapResultActivity
import app.network.ImageLoadCallback

class GenderSwapLoadCallback(
    private val activity: GenderSwapResultActivity,
) : ImageLoadCallback<String> {

    override fun onStart() {
    }

    override fun onSuccess(result: String) {
        // submit() starts the load without a view target, so the result reaches the screen only
        // through the listener.
        Glide.with(activity).asBitmap().load(result).listener(GenderSwapGlideListener(activity)).submit()
    }

    override fun onFailure() {
        GenderSwapResultActivity.showUnlockDialog(activity)
    }
}
