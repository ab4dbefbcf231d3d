/*
 * Makes the lock overlay on the aging result screen visible when invoked and does nothing else.
 */
package app.callback

import androidx.core.view.isVisible
import com.calranix.relax.heart.activity.AgingResultActivity

class AgingResultLockShower(private val activity: AgingResultActivity) : () -> Unit {

    override fun invoke() {
        activity.getBinding().layoutLock.isVisible = true
    }
}
