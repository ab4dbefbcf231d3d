package app.callback

import com.calranix.relax.heart.common.views.CommonLoadingView

/** Shows the loading view when it runs (posted with a delay, so a quick answer never shows it). */
class LoadingShowTask(private val view: CommonLoadingView, private val kind: Int) : Runnable {
    override fun run() {
        view.show()
    }
}
