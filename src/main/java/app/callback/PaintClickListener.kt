package app.callback

import android.view.View
import app.util.AgingResultLauncher
import com.calranix.relax.heart.activity.PaintResultActivity

/**
 * PaintResultActivity's buttons by kind: 2 back, 3 back on the lock overlay, 4 save (storage
 * permission, then PaintSaveAction).
 */
class PaintClickListener(private val activity: PaintResultActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2, 3 -> activity.onBackPressed()
            4 -> AgingResultLauncher.launchSave(activity, PaintSaveAction(activity))
        }
    }
}
