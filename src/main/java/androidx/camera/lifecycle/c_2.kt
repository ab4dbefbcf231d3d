package androidx.camera.lifecycle

import android.graphics.Bitmap
import app.callback.FaceAnalyzerSheetListener
import app.dialogs.StatusDialog
import app.dispatch.ViewTask
import com.calranix.relax.heart.activity.FaceAnalyzerActivity
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.mlsdk.face.MLFace

/**
 * Kind 3: the face analysis of FaceAnalyzerActivity. The first face found is kept and drawn over
 * the analysed bitmap (ViewTask kind 12); with no face the "no face detected" sheet (alert 6)
 * opens, and closing it goes back to the camera.
 */
class c_2(
    private val kind: Int,
    private val activity: FaceAnalyzerActivity,
    private val bitmap: Bitmap
) : OnSuccessListener<List<MLFace>> {
    override fun onSuccess(faces: List<MLFace>) {
        if (faces.isEmpty()) {
            val dialog = StatusDialog.create(activity)
            dialog.showAlert(6)
            dialog.listener = FaceAnalyzerSheetListener(activity)
            dialog.show()
            return
        }
        activity.face = faces[0]
        activity.runOnUiThread(ViewTask(12, activity, bitmap))
    }
}
