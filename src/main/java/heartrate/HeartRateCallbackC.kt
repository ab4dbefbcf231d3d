package heartrate

import android.view.View
import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity

/** The unlock ad's reward: the lock layer goes and back leaves without the exit dialog. */
class HeartRateCallbackC(private val activity: HeartRateResultActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.layoutLock.visibility = View.GONE
        activity.isExitAllowed = true
    }
}
