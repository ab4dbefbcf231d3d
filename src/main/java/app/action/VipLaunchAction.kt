package app.action

import android.content.Intent
import com.calranix.relax.heart.activity.CommonStartActivity
import com.calranix.relax.heart.heartrate.activity.HeartRateTestActivity

/** The heart-rate start (function type 6): with the camera granted, opens the measuring screen. */
class VipLaunchAction(private val activity: CommonStartActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            activity.startActivity(Intent(activity, HeartRateTestActivity::class.java))
        }
    }
}
