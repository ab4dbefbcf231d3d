package heartrate

import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity

/** The unlock ad has loaded or failed: the loading view goes either way. */
class HeartRateCallbackB(private val activity: HeartRateResultActivity) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        activity.binding.commonLoadingView.hide()
    }
}
