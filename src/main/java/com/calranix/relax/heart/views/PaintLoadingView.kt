/*
 * Full-size overlay that starts hidden and, being clickable, takes touches while shown. Both show
 * paths make it visible and hand the frame ids from an array resource to a new FrameAnimator on
 * the image view. showWithCallback also runs its callback 3000 ms later, posted on that image
 * view.
 */
package com.calranix.relax.heart.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.calranix.relax.heart.databinding.ViewPaintLoadingBinding
import com.future.me.face.R

import app.palm.FrameAnimator

class PaintLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    lateinit var binding: ViewPaintLoadingBinding
    @JvmField var frameAnimator: FrameAnimator? = null

    init {
        binding = ViewPaintLoadingBinding.bind(View.inflate(context, R.layout.view_paint_loading, this))
        visibility = GONE
        isClickable = true
    }

    companion object {
        private const val DEFAULT_DELAY = 3000L

        @JvmStatic
        fun showWithCallback(view: PaintLoadingView, callback: Function0<Unit>) {
            view.visibility = VISIBLE
            view.frameAnimator = FrameAnimator(view.binding.ivPaintLoading, view.getRes())
            view.binding.ivPaintLoading.postDelayed({
                callback()
            }, DEFAULT_DELAY)
        }
    }

    private fun getRes(): IntArray {
        val typedArray = resources.obtainTypedArray(R.array.animation_painting_analyzing)
        val temp = IntArray(typedArray.length())
        for (i in temp.indices) {
            // An entry that is not a resource reference yields -1.
            temp[i] = typedArray.getResourceId(i, -1)
        }
        typedArray.recycle() // 释放TypedArray对象
        return temp
    }

    fun showAnimation() {
        visibility = VISIBLE
        // Each call builds a new FrameAnimator and replaces the reference to the earlier one.
        frameAnimator = FrameAnimator(binding.ivPaintLoading, getRes())
    }
}
