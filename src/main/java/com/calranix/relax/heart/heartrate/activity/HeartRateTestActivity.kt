/*
 * Runs the camera-based heart-rate measurement screen. initViews loads a banner, posts a start
 * task, wires the back button and the heartRateView listener, and preloads an interstitial. The
 * camera and wake lock held by heartRateView are taken in onResume and given up in onPause. Each
 * resume therefore reopens the back camera, recomputes the preview rotation and resets the
 * measurement start time, and heartMonitor receives the same pause and resume calls.
 */
package com.calranix.relax.heart.heartrate.activity

import android.animation.ValueAnimator
import android.hardware.Camera
import android.view.Surface
import android.view.View
import callbacks.HeartTestStartRunnable as f_2
import app.ads2.BannerAd
import app.ads2.InterstitialPreloader
import app.ui.base.BaseActivity
import callbacks.HeartBackClickListener as a_2
import com.calranix.relax.heart.heartrate.databinding.ActivityHeartRateTestBinding
import callbacks.BannerAdCallback
import callbacks.HeartViewListener
import app.ads.AdController

class HeartRateTestActivity : BaseActivity<ActivityHeartRateTestBinding>() {

    companion object {
        val DEFAULT_STATE: Int = 0
    }

    var pulseAnimator: ValueAnimator? = null
    var progressAnimator: ValueAnimator? = null

    override fun initViews() {
        // The banner container starts hidden while BannerAd.loadBanner loads into it with a
        // callback built from this activity.
        binding.idAdBannerLayout.visibility = View.GONE
        BannerAd.loadBanner(this, binding.idAdBannerLayout, BannerAdCallback(this))
        // Posting runs the task on the UI thread after layoutBottomLoading is attached, rather
        // than during initViews.
        binding.layoutBottomLoading.post(
            f_2(
                this@HeartRateTestActivity,
                19
            )
        )
        binding.btnBack.setOnClickListener(
            a_2(
                this@HeartRateTestActivity,
                7
            )
        )
        binding.heartRateView.setListener(
            HeartViewListener(
                this@HeartRateTestActivity
            )
        )
        InterstitialPreloader.get().preload(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause and onResume reach heartMonitor through safe calls, so clearing it here stops
        // the forwarding without failing.
        heartMonitor = null
    }


    override fun onPause() {
        super.onPause()
        binding.heartRateView.wakeLock?.release()
        binding.heartRateView.camera?.run {
            val params: Camera.Parameters = parameters
            // The flash is switched off and the preview callback cleared before stopPreview and
            // release, and nulling the field lets onResume open a fresh camera.
            params.flashMode = Camera.Parameters.FLASH_MODE_OFF // 关闭闪光灯
            binding.heartRateView.camera?.parameters = params
            binding.heartRateView.camera?.setPreviewCallback(null)
            binding.heartRateView.camera?.stopPreview()
            binding.heartRateView.camera?.release()
            binding.heartRateView.camera = null
        }
        heartMonitor?.onPause()
    }

    // ==================== 监听应用生命周期 ====================

    override fun onResume() {
        super.onResume()
        // The !! throws if heartRateView has no wake lock; onPause releases it again.
        binding.heartRateView.wakeLock!!.acquire()
        // 2. 打开摄像头（后置摄像头）
        binding.heartRateView.camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)

        // 3. 设置摄像头方向
        // 创建一个新的cameraInfo对象
        val cameraInfo = Camera.CameraInfo()

        // 获取摄像头信息和设备的方向
        Camera.getCameraInfo(0, cameraInfo)
        // For example, a back camera with orientation 90 and the display at ROTATION_0 gives (90 −
        // 0 + 360) % 360 = 90. A rotation value not listed keeps degrees at 0.
        val rotation = windowManager.defaultDisplay.rotation
        var degrees = 0

        // 根据设备的方向决定旋转的角度
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        var result: Int

        // 如果是后置摄像头，旋转角度是cameraInfo.orientation - degrees + 360) % 360
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // 前置摄像头
            result = (cameraInfo.orientation + degrees) % 360
            // For example, a front camera with orientation 270 at ROTATION_90 gives (270 + 90) %
            // 360 = 0, then (360 − 0) % 360 = 0.
            result = (360 - result) % 360  // compensate for mirror
        } else {
            // 后置摄像头
            result = (cameraInfo.orientation - degrees + 360) % 360
        }
        // 设置预览显示方向
        binding.heartRateView.camera?.setDisplayOrientation(result)
        // 4. 重置时间戳
        binding.heartRateView.startTime = System.currentTimeMillis()
        // heartMonitor is resumed after the camera and timestamp are ready, mirroring its pause at
        // the end of onPause.
        heartMonitor?.onResume()
    }

    var sampleCount = 0      // 采集的样本总数
    var frameCount = 0       // 处理的帧总数
    var lastFrameTime = 0L      // 上一帧的时间戳
    var isMeasuring = false  // 是否正在测量
    var isCameraReady = false  // 相机是否准备完成
    var isFirstRun = true          // 判断是否是第一次运行
    var heartMonitor: AdController? =
        null
    var minThreshold: Int = 80
    var maxThreshold: Int = 80
}
