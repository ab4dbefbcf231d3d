package heartrate

import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity

/** The unlock ad starts loading: the loading view covers the result. */
class HeartRateCallbackA(private val activity: HeartRateResultActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.commonLoadingView.show()
    }
}
