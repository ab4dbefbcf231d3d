/*
 * A zero-argument callback that shows the given loading view when invoked.
 */
package app.data

import com.calranix.relax.heart.common.views.CommonLoadingView

class LoadingStartAction(private val loadingView: CommonLoadingView) : () -> Unit {

    override fun invoke() {
        loadingView.show()
    }

}
