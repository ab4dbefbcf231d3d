package com.calranix.relax.heart.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.calranix.relax.heart.databinding.LayoutCameraBottomBinding
import com.future.me.face.R

import com.airbnb.lottie.LottieCompositionFactory


/**
 * Bottom bar with three modes: 1 is capture, 2 is confirm, 3 is loading.
 */
class CameraBottomView : ConstraintLayout {
    lateinit var binding:LayoutCameraBottomBinding

    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField var listener:CameraBottomListener? = null

    interface CameraBottomListener {
        fun onTakePhoto()
        fun onReverseCamera()
        fun onConfirm()
        fun onRetake()
        fun onCancel()
    }
    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs) {

        binding = LayoutCameraBottomBinding.bind(inflate(context, R.layout.layout_camera_bottom,this))
        // Each button calls the listener method whose body does its job: album picks from the
        // gallery, take freezes the frame, reverse flips the lens.
        binding.cameraPhoto.setOnClickListener {
            listener?.onReverseCamera()
        }
        binding.cameraTake.setOnClickListener {
           listener?.onConfirm()
        }
        binding.cameraReverse.setOnClickListener {
            listener?.onTakePhoto()
        }
        // Cancel drops the frozen frame and puts the bar back into capture mode.
        binding.cameraCancel.setOnClickListener {
            listener?.onCancel()
            setMode(1)
        }
        binding.cameraConfirm.setOnClickListener {
            listener?.onRetake()
        }
        // The view starts in capture mode.
        setMode(1)

        // Load the shared loading animation from assets, cached under its asset key
        LottieCompositionFactory.fromAsset(
            context.applicationContext, "animation_common_loading.json", "asset_animation_common_loading.json"
        ).addListener { binding.lottieView.setComposition(it) }
    }

    /**
     * Clicks before a listener is set do nothing. Setting one replaces the previous one.
     */
    fun setCameraBottomOnListener(listener: CameraBottomListener){
        this.listener = listener
    }


    /**
     * Shows only the group matching the mode. Any value other than 1, 2 or 3 hides all three.
     */
    fun setMode(mode:Int) {
        binding.cameraTakeBtnView.isVisible = mode == 1
        binding.cameraConfirmBtnView.isVisible = mode == 2
        binding.cameraLoadingView.isVisible = mode == 3
    }

}
