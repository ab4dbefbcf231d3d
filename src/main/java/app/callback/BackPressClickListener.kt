package app.callback

import android.app.Activity
import android.view.View

/**
 * A screen's own back button: it goes the way of the system back press (and so through the
 * screen's ad gate). kind is the number the merged click dispatcher gave the screen (8: quiz list).
 */
class BackPressClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
