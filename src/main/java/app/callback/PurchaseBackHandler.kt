/*
 * Handles back presses on the purchase screen, which do nothing while the free view is dismissing.
 * Sources other than 2 and 6 get the normal back behavior. For sources 2 and 6, back works only
 * when the banner's back control has non-zero alpha, and then the app moves to MainActivity with a
 * saved flag.
 */
package app.callback

import android.content.Intent
import app.ads4.RemoteConfig
import app.debug.PrefsUtils
import com.calranix.relax.heart.activity.MainActivity
import com.calranix.relax.heart.activity.PurchaseProChannelActivity

class PurchaseBackHandler(
    private val activity: PurchaseProChannelActivity,
) : () -> Unit {

    override fun invoke() {
        if (activity.getBinding().freeView.dismissing) return
        if (activity.getSource() != 2 && activity.getSource() != 6) activity.onBackPressed()
        else {
            // Zero alpha means the back control is not showing yet, so the press is dropped.
            val show = activity.getBinding().purchaseProBannerView.backAlpha != 0F
            if (show) {
                // Status 2 is set in memory and also stored under "huge_screen_flag" before
                // MainActivity starts.
                RemoteConfig.status = 2
                PrefsUtils.putInt(2, "huge_screen_flag")
                val intent = Intent(activity, MainActivity::class.java)
                val bundle = activity.intent.extras
                // The purchase screen's extras are forwarded, so MainActivity receives the same
                // launch data.
                if (bundle != null) intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
