/*
 * When invoked, posts c0_2, built from the activity, 6, the faces and the bitmap, onto
 * faceFatherPointView, so it runs later on the UI thread.
 */
package app.callback

import android.graphics.Bitmap
import com.calranix.relax.heart.activity.FutureBabyActivity
import com.huawei.hms.mlsdk.face.MLFace

internal class FaceFeaturePointAction(bitmap: Bitmap, private val activity: FutureBabyActivity, private val faces: List<MLFace>) : () -> Unit {
    private val bitmap = bitmap

    override fun invoke() {
        activity.getBinding().faceFatherPointView.post(androidx.camera.core.c0_2(activity, 6, faces, bitmap))
    }
}
