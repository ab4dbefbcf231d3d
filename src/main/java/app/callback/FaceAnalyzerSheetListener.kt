/*
 * When the bottom sheet is dismissed, reopens the camera with the same function_type extra,
 * defaulting to 5, and finishes the face analyzer screen.
 */
package app.callback

import app.ui.base.BaseBottomSheetDialog
import app.util.AgingResultLauncher
import com.calranix.relax.heart.activity.FaceAnalyzerActivity

class FaceAnalyzerSheetListener(private val activity: FaceAnalyzerActivity) :
    BaseBottomSheetDialog.SheetListener {
    override fun onDismiss() {
        AgingResultLauncher.launchCamera(
            activity,
            CameraLaunchAndFinish(
                activity, activity.intent.getIntExtra("function_type", 5)
            ),
        )
        activity.finish()
    }
}
