/*
 * Handles the end of face line drawing on FaceAnalyzerActivity by choosing the next screen from
 * the function_type extra and then closing the analyzer; a failed draw is ignored.
 */
package app.callback

import android.content.Intent
import com.calranix.relax.heart.activity.FaceAnalyzerActivity
import com.calranix.relax.heart.activity.GenderSwapSelectActivity
import com.calranix.relax.heart.activity.PaintAnalyzingActivity
import com.calranix.relax.heart.views.FaceDrawView

class FaceLineDrawListener(private val activity: FaceAnalyzerActivity) :
    FaceDrawView.FaceLineDrawCompleteListener {
    override fun onDrawComplete() {
        // A destroyed activity is left alone, so no screen is started from it and finish is not
        // called.
        if (activity.isDestroyed) {
            return
        }
        // Types 1 and 2 each start a screen; any other value, including the default 5, starts
        // nothing but still finishes.
        when (activity.intent.getIntExtra("function_type", 5)) {
            1 -> {
                activity.startActivity(
                    Intent(activity, PaintAnalyzingActivity::class.java)
                )
            }
            2 -> {
                activity.startActivity(
                    Intent(activity, GenderSwapSelectActivity::class.java)
                )
            }
        }
        activity.finish()
    }

    override fun onDrawFailed() {
    }
}
