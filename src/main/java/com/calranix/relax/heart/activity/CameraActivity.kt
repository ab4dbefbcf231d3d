/*
 * Runs a CameraX preview with a front or back lens chosen by the function_type extra. The same
 * extra picks which overlay shows, the palm guide or the face frame. On shorter screens the
 * overlay is pinned 23 dp from a nearby view. The provider arrives asynchronously and binds the
 * preview on the main executor. A picture picked under request 1 is shown in a zoom view and
 * switches the bottom bar to mode 2.
 */
package com.calranix.relax.heart.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.base.BaseActivity
import com.calranix.relax.heart.databinding.ActCameraBinding
import com.future.me.face.R
import app.callback.CameraBottomCallback
import org.xutils.common.util.DensityUtil
import app.debug.ScreenUtils
import androidx.fragment.app.FragmentActivity
import app.util.AgingResultLauncher

class CameraActivity : BaseActivity<ActCameraBinding>() {

    /**
     * Set in initViews before the provider can arrive, so bindCamera always sees the chosen lens.
     */
    var lensFacing = 0
    /**
     * Assigned only in the provider future's listener, so bindCamera must not run before that.
     */
    lateinit var cameraProvider: ProcessCameraProvider
    lateinit var cameraSelector: CameraSelector
    var capturedBitmap: Bitmap? = null

    override fun initViews() {
        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()

        // With no extra the type is 4: back lens and palm overlay. Any other type, such as 3 from
        // Launcher, gets the front lens and the face frame.
        when {
            getFunctionType() == 4 -> {
                binding.cameraPalmView.visibility = View.VISIBLE
                binding.cameraFrameView.visibility = View.GONE
                lensFacing = CameraSelector.LENS_FACING_BACK
            }

            else -> {
                binding.cameraPalmView.visibility = View.GONE
                binding.cameraFrameView.visibility = View.VISIBLE
                lensFacing = CameraSelector.LENS_FACING_FRONT
            }
        }
        // Screens with a height/width ratio of at most 1.8 get tighter margins
        if (!(ScreenUtils.getScreenSize()[1].toFloat() / ScreenUtils.getScreenSize()[0] > 1.8f)) {
            when {
                getFunctionType() == 4 -> {
                    val params = binding.cameraPalmView.layoutParams as ConstraintLayout.LayoutParams
                    params.topToTop = R.id.iv_back
                    params.topMargin = DensityUtil.dip2px(23f)
                    binding.cameraPalmView.requestLayout()
                }

                else -> {
                    val params = binding.cameraFrameView.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.camera_preview_view
                    params.bottomMargin = DensityUtil.dip2px(23f)
                    binding.cameraFrameView.requestLayout()
                }
            }
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // get() does not block here, because the listener runs only after the future has
        // completed.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCamera()
        }, ContextCompat.getMainExecutor(this))
        // The preview view stays hidden for its first 500 ms.
        binding.cameraPreviewView.postDelayed({
            binding.cameraPreviewView.visibility = View.VISIBLE
        }, 500)

        binding.ivBack.setOnClickListener { finish() }
        binding.cameraBottomLayout.setCameraBottomOnListener(CameraBottomCallback(this))
    }

    /**
     * requireLensFacing takes a lens constant, but lensFacing is a plain Int, hence the
     * suppression.
     */
    @SuppressLint("WrongConstant")
    fun bindCamera() {
        val preview = Preview.Builder().build()
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Unbinding first lets bindCamera run again without the earlier use cases still attached
        // to the lifecycle.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)
        preview.setSurfaceProvider(binding.cameraPreviewView.surfaceProvider)
    }

    fun getFunctionType(): Int {
        return intent.getIntExtra("function_type", 4)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == 1 && resultCode == RESULT_OK -> {
                // Throws if a RESULT_OK answer carries no URI. decodeStream gives null for an
                // unreadable image, and use closes the stream.
                val uri = data!!.data!!
                val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                binding.ivCoverZoomView.apply {
                    setZoomEnabled(true)
                    // reset clears the zoom left over from an earlier picture before the new
                    // bitmap is shown.
                    reset()
                    visibility = View.VISIBLE
                    setImageBitmap(bitmap)
                }
                binding.cameraBottomLayout.setMode(2)
            }
        }
    }

    /**
     * Opens the camera for one photo that goes back to the caller (type 3): once the camera may be
     * used, the camera answers RESULT_OK under [requestCode] with the photo in
     * Analytics.capturedBitmap.
     */
    object Launcher {
        @JvmStatic
        fun start(activity: FragmentActivity, requestCode: Int) {
            // The camera opens only if granted is true; on false nothing is started and the caller
            // gets no result.
            AgingResultLauncher.launch(activity) { granted ->
                if (granted) {
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra("function_type", 3)
                    activity.startActivityForResult(intent, requestCode)
                }
            }
        }
    }
}
