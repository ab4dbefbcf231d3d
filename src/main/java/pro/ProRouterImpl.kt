package pro

import android.app.Activity
import android.content.Intent
import app.ads4.RemoteConfig
import com.calranix.relax.heart.activity.PurchaseProChannelActivity
import com.calranix.relax.heart.activity.PurchaseProCheckActivity
import router.IProRouter

/** Opens the purchase screen that remote config picks, as the other purchase actions do. */
class ProRouterImpl : IProRouter {
    override fun open(activity: Activity) {
        val screen = if (RemoteConfig.isShiFlagged()) PurchaseProCheckActivity::class.java else PurchaseProChannelActivity::class.java
        // 12: the heart-rate result, the one screen that opens the paywall through this router.
        activity.startActivity(Intent(activity, screen).putExtra("source", 12))
    }
}
