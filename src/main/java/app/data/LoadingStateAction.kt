/*
 * A completion callback that hides the loading view whatever the outcome.
 */
package app.data

import com.calranix.relax.heart.common.views.CommonLoadingView

class LoadingStateAction(private val loadingView: CommonLoadingView) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        loadingView.hide()
    }

}
