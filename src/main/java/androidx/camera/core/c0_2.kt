package androidx.camera.core

import android.graphics.Bitmap
import android.view.View
import com.calranix.relax.heart.activity.FutureBabyActivity
import com.huawei.hms.mlsdk.face.MLFace

/**
 * Kind 6: the father's scan has ended on a found face; the scan gives way to the face lines,
 * drawn at the photo's size (FatherFaceLineListener hears the end).
 */
class c0_2(private val activity: FutureBabyActivity, private val kind: Int, private val faces: List<MLFace>, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        activity.getBinding().faceFatherScanView.visibility = View.GONE
        activity.getBinding().faceFatherPointView.visibility = View.VISIBLE
        activity.getBinding().faceFatherPointView.updateFace(faces[0], bitmap.width, bitmap.height)
    }
}
