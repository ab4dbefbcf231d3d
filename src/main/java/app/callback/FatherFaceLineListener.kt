package app.callback

import com.calranix.relax.heart.activity.FutureBabyActivity
import com.calranix.relax.heart.views.FaceDrawView

/** The father's face lines are drawn: that parent counts as ready for the baby button. */
class FatherFaceLineListener(private val activity: FutureBabyActivity) : FaceDrawView.FaceLineDrawCompleteListener {
    override fun onDrawComplete() {
        activity.fatherReady = true
    }

    override fun onDrawFailed() {
        activity.fatherReady = false
    }
}
