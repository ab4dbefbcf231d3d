package app.callback

import app.util.DrawableUtil
import com.calranix.relax.heart.activity.AgingResultActivity

/** Saves the aged face shown for the current age once saving is allowed, as the other results do. */
class AgingResultSaveLambda(private val activity: AgingResultActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        activity.bitmapCache[activity.currentAge]?.let { DrawableUtil.saveImage(it) }
        activity.getBinding().saveSuccessView.show()
    }
}
