package app.callback

import com.calranix.relax.heart.activity.FutureBabyActivity

/** The skin picker's choice (1 to 4) becomes the baby's skin type. */
class BabySkinSelectListener(private val activity: FutureBabyActivity) : (Int) -> Unit {
    override fun invoke(skin: Int) {
        activity.skinType = skin
    }
}
