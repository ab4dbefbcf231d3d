package app.callback

import android.view.View
import com.calranix.relax.heart.activity.FutureBabyActivity

/** The skin picker's choice (1 to 4) becomes the baby's skin type, and the picker page closes. */
class BabySkinSelectListener(private val activity: FutureBabyActivity) : (Int) -> Unit {
    override fun invoke(skin: Int) {
        activity.skinType = skin
        activity.binding.skinView.visibility = View.GONE
    }
}
