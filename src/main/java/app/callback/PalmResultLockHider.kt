/*
 * Hides the palm result lock overlay after setting adLoading on the activity, so the flag is
 * already true when the overlay goes away.
 */
package app.callback

import androidx.core.view.isVisible
import com.calranix.relax.heart.activity.PalmResultActivity

class PalmResultLockHider(
    private val activity: PalmResultActivity,
) : () -> Unit {

    override fun invoke() {
        activity.adLoading = true
        
        activity.getBinding().layoutLock.isVisible = false
    }
}
