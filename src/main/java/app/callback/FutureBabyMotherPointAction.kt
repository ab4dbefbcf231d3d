/*
 * When invoked, posts o_2, built from the activity, 4, the faces and the bitmap, onto
 * faceMotherPointView, so it runs later on the UI thread.
 */
package app.callback

import android.graphics.Bitmap
import com.calranix.relax.heart.activity.FutureBabyActivity
import com.huawei.hms.mlsdk.face.MLFace

internal class FutureBabyMotherPointAction(bitmap: Bitmap, private val activity: FutureBabyActivity, private val faces: List<MLFace>) : () -> Unit {
    private val bitmap = bitmap

    override fun invoke() {
        activity.getBinding().faceMotherPointView.post(com.applovin.impl.mediation.o_2(activity, 4, faces, bitmap))
    }
}
