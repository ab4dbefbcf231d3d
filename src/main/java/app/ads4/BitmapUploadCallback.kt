package app.ads4

import android.graphics.Bitmap
import app.network.ImageLoadCallback
import com.calranix.relax.heart.common.bean.AWSBean

/**
 * Answer of the upload-credential request: with a credential the bitmap is uploaded by
 * [S3Uploader], whose listener gets the URL; without one [cb] gets null.
 */
class BitmapUploadCallback(
    private val bitmap: Bitmap?,
    private val cb: ((String?) -> Unit)?
) : ImageLoadCallback<AWSBean> {

    override fun onSuccess(result: AWSBean) {
        S3Uploader.upload(bitmap, result)
    }

    override fun onFailure() {
        cb?.invoke(null)
    }
}
