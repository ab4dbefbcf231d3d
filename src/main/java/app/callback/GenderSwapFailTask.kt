package app.callback

import com.calranix.relax.heart.activity.GenderSwapAnalyzingActivity

/** The swapped picture could not be loaded: the analyzing screen shows its exit dialog. */
class GenderSwapFailTask(private val activity: GenderSwapAnalyzingActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.showExitDialog()
    }
}
