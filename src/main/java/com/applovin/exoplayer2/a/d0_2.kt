package com.applovin.exoplayer2.a

import android.graphics.Bitmap
import androidx.camera.core.PairDispatchRunnable
import app.dialogs.StatusDialog
import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.TimeTravelAnalyzerActivity
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.mlsdk.face.MLFace

/**
 * Face analysis result of the time-travel screen (kind 3). With a face, the face is kept and its
 * lines are drawn once the scan sweep ends; without one, the "no face" dialog closes the screen.
 */
class d0_2(private val kind: Int, private val activity: TimeTravelAnalyzerActivity, private val bitmap: Bitmap) :
    OnSuccessListener<List<MLFace>> {
    override fun onSuccess(faces: List<MLFace>) {
        val scanView = activity.getBinding().faceScanView
        if (faces.isEmpty()) {
            scanView.setOnFaceScanListener {
                StatusDialog.create(activity).apply {
                    showAlert(6)
                    listener = BaseBottomSheetDialog.SheetListener { activity.finish() }
                    show()
                }
            }
            return
        }
        activity.detectedFace = faces[0]
        scanView.setOnFaceScanListener {
            activity.getBinding().facePointView.post(PairDispatchRunnable(12, activity, bitmap))
        }
    }
}
