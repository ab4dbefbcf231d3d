/*
 * On success saves the cached bitmap at selectedPosition, if the cache has one, and shows the
 * save-success view; on failure nothing happens.
 */
package app.callback

import app.util.DrawableUtil
import com.calranix.relax.heart.activity.PaintResultActivity

internal class PaintSaveAction(private val activity: PaintResultActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) return
        activity.bitmapCache.get(activity.selectedPosition)?.let {
            DrawableUtil.saveImage(it)
        }
        activity.getBinding().saveSuccessView.show()
    }
}
