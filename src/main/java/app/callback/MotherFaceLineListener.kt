package app.callback

import com.calranix.relax.heart.activity.FutureBabyActivity
import com.calranix.relax.heart.views.FaceDrawView

/** The mother's face lines are drawn: that parent counts as ready for the baby button. */
class MotherFaceLineListener(private val activity: FutureBabyActivity) : FaceDrawView.FaceLineDrawCompleteListener {
    override fun onDrawComplete() {
        activity.motherReady = true
    }

    override fun onDrawFailed() {
        activity.motherReady = false
    }
}
