/*
 * Invoking it shows the FutureBabyActivity completion dialog through the static
 * showCompleteDialog.
 */
package app.callback

import com.calranix.relax.heart.activity.FutureBabyActivity

internal class FutureBabyInitAction(private val activity: FutureBabyActivity) : () -> Unit {
    override fun invoke() {
        FutureBabyActivity.showCompleteDialog(activity)
    }
}
