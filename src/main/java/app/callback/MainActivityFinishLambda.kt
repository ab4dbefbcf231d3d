/*
 * No-argument callback that finishes the held MainActivity when invoked.
 */
package app.callback

import com.calranix.relax.heart.activity.MainActivity

class MainActivityFinishLambda(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
