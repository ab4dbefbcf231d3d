package app.callback

import android.content.Intent
import com.calranix.relax.heart.activity.AgingResultActivity
import com.calranix.relax.heart.activity.TimeTravelAnalyzerActivity
import com.calranix.relax.heart.views.FaceDrawView

/**
 * The face is traced on the photo: the aging result opens (it reads the same captured photo)
 * and the analyzer closes. A failed trace leaves the screen as it is.
 */
class TimeTravelFaceDrawListener(private val activity: TimeTravelAnalyzerActivity) : FaceDrawView.FaceLineDrawCompleteListener {
    override fun onDrawComplete() {
        if (activity.isDestroyed) return
        activity.startActivity(Intent(activity, AgingResultActivity::class.java))
        activity.finish()
    }

    override fun onDrawFailed() {
    }
}
