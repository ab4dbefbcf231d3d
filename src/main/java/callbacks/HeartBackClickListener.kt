package callbacks

import android.app.Activity
import android.view.View

/**
 * The heart-rate screens' back buttons (test screen kind 7, result screen back kind 7 and lock
 * layer back kind 11): each runs the screen's own back handling.
 */
class HeartBackClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
