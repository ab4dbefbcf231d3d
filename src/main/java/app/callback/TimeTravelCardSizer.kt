package app.callback

import com.calranix.relax.heart.activity.TimeTravelAnalyzerActivity

/**
 * Runs once the photo card is laid out: the face scan sweep and the face lines take the card's
 * size, so both lie over the photo.
 */
class TimeTravelCardSizer(private val activity: TimeTravelAnalyzerActivity) : Runnable {
    override fun run() {
        val card = activity.getBinding().timeTravelAnalyzerCardView
        if (card.width == 0 || card.height == 0) return
        for (view in listOf(activity.getBinding().faceScanView, activity.getBinding().facePointView)) {
            view.layoutParams.width = card.width
            view.layoutParams.height = card.height
            view.requestLayout()
        }
    }
}
