package app.callback

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** Fits the quiz pager's height to the page just selected, once that page is laid out. */
class QuizPageHeightRunnable(private val page: View, private val pager: ViewPager2) : Runnable {
    override fun run() {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(page.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        page.measure(widthSpec, heightSpec)
        val params = pager.layoutParams
        if (page.measuredHeight > 0 && params.height != page.measuredHeight) {
            params.height = page.measuredHeight
            pager.layoutParams = params
        }
    }
}
