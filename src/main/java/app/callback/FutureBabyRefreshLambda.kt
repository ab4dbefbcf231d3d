/*
 * No-argument callback that shows FutureBabyActivity's complete dialog for the held activity each
 * time it is invoked.
 */
package app.callback

import com.calranix.relax.heart.activity.FutureBabyActivity

class FutureBabyRefreshLambda(private val activity: FutureBabyActivity) : () -> Unit {

    override fun invoke() {
        FutureBabyActivity.showCompleteDialog(activity)
    }
}
