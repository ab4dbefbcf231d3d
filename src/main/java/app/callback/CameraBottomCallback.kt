/*
 * Drives the camera screen's bottom-bar actions by changing CameraActivity's fields and views
 * directly. One action toggles the lens and rebinds the camera, and another opens a gallery pick.
 * onConfirm freezes the preview frame into ivCoverZoomView and switches the bar to mode 2, and
 * onCancel reverts it to mode 1. onRetake then captures that cover view, publishes it through
 * Analytics.sharedBitmap, routes to the next screen by function type and finishes. onRetake
 * therefore expects onConfirm to have filled the cover view first.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.camera.core.CameraSelector
import app.analytics.Analytics
import app.billing.FinishEvent
import app.debug.ViewBitmaps
import app.util.AgingResultLauncher
import com.calranix.relax.heart.activity.CameraActivity
import com.calranix.relax.heart.activity.FaceAnalyzerActivity
import com.calranix.relax.heart.activity.PalmAnalyzerActivity
import com.calranix.relax.heart.activity.TimeTravelAnalyzerActivity
import com.calranix.relax.heart.views.CameraBottomView
import org.xutils.common.util.DensityUtil

class CameraBottomCallback(private val activity: CameraActivity) : CameraBottomView.CameraBottomListener {

    override fun onTakePhoto() {
        // Back becomes front, and front or any other value becomes back.
        activity.lensFacing =
            if (activity.lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
        activity.cameraSelector =
            CameraSelector.Builder().requireLensFacing(activity.lensFacing).build()
        // bindCamera is called after both fields are updated, so it binds with the new lens and
        // selector.
        activity.bindCamera()
    }

    override fun onReverseCamera() {
        AgingResultLauncher.launchGalleryPick(
            activity,
            GalleryPickLauncher(activity),
        )
    }

    override fun onConfirm() {
        // Zoom is turned off and reset before the frame is shown, so the cover always starts
        // unscaled.
        activity.getBinding().ivCoverZoomView.setZoomEnabled(false)
        activity.getBinding().ivCoverZoomView.reset()
        activity.getBinding().ivCoverZoomView.visibility = View.VISIBLE
        // getBitmap copies the current preview frame; it can be null if the preview has not
        // rendered yet.
        val bitmap = activity.getBinding().cameraPreviewView.getBitmap()
        activity.getBinding().ivCoverZoomView.setImageBitmap(bitmap)
        activity.getBinding().cameraBottomLayout.setMode(2)
    }

    override fun onRetake() {
        // Capturing the cover view keeps what is shown on screen, not the raw camera frame.
        activity.capturedBitmap = ViewBitmaps.captureBitmap(activity.getBinding().ivCoverZoomView)
        Analytics.sharedBitmap = activity.capturedBitmap

        // Every type except 3 posts FinishEvent on the default EventBus; type 3 only returns a
        // result to its caller.
        if (activity.getFunctionType() != 3) {
            org.greenrobot.eventbus.EventBus.getDefault().post(FinishEvent())
        }
        when (activity.getFunctionType()) {
            4 -> {
                // Crop the strip of the capture that lies under the palm frame
                val top = activity.capturedBitmap!!.height -
                        activity.getBinding().cameraPalmView.height - DensityUtil.dip2px(10f)
                // Example: with a 2000 px tall capture, a 600 px palm view and a 30 px margin, top
                // is 1370, so rows 1370 to 1969 are kept at full width.
                val captured = activity.capturedBitmap!!
                val width = captured.width
                val height = activity.getBinding().cameraPalmView.height
                // An empty capture yields null instead of a crop; createBitmap also needs top to
                // be zero or more and top plus height to fit within the capture.
                Analytics.sharedBitmap =
                    if (captured.width == 0 || captured.height == 0) null
                    else Bitmap.createBitmap(captured, 0, top, width, height)
                val intent = Intent(activity, PalmAnalyzerActivity::class.java)
                intent.putExtra("function_type", activity.getFunctionType())
                activity.startActivity(intent)
            }
            5 -> {
                val intent = Intent(activity, TimeTravelAnalyzerActivity::class.java)
                intent.putExtra("function_type", activity.getFunctionType())
                // Type 5 expects a result back under request code 1002.
                activity.startActivityForResult(intent, 1002)
            }
            3 -> {
                // Type 3 reports RESULT_OK to the screen that opened the camera and starts nothing
                // new.
                activity.setResult(Activity.RESULT_OK)
            }
            else -> {
                // Any other type, including 1 and 2, opens FaceAnalyzerActivity with the same
                // function_type.
                val intent = Intent(activity, FaceAnalyzerActivity::class.java)
                intent.putExtra("function_type", activity.getFunctionType())
                activity.startActivity(intent)
            }
        }
        // finish runs after every branch, so the camera screen is closed whichever route was
        // taken.
        activity.finish()
    }

    override fun onCancel() {
        // Undoes onConfirm: the bar returns to mode 1 and the frozen frame is hidden, so the
        // preview is no longer covered.
        activity.getBinding().cameraBottomLayout.setMode(1)
        activity.getBinding().ivCoverZoomView.visibility = View.GONE
    }
}
