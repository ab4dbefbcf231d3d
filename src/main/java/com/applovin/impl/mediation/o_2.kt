package com.applovin.impl.mediation

import android.graphics.Bitmap
import android.view.View
import com.calranix.relax.heart.activity.FutureBabyActivity
import com.huawei.hms.mlsdk.face.MLFace

/**
 * Kind 4: the mother's scan has ended on a found face; the scan gives way to the face lines,
 * drawn at the photo's size (MotherFaceLineListener hears the end).
 */
class o_2(private val activity: FutureBabyActivity, private val kind: Int, private val faces: List<MLFace>, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        activity.getBinding().faceMotherScanView.visibility = View.GONE
        activity.getBinding().faceMotherPointView.visibility = View.VISIBLE
        activity.getBinding().faceMotherPointView.updateFace(faces[0], bitmap.width, bitmap.height)
    }
}
