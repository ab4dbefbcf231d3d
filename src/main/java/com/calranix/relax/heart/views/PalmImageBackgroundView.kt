/*
 * Inflates a layout into this ConstraintLayout, keeps its binding, and passes a color resource to
 * each of its two palm background views during construction.
 */
package com.calranix.relax.heart.views

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.calranix.relax.heart.databinding.ViewPlamImageBackgroundBinding
import com.future.me.face.R

class PalmImageBackgroundView constructor(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {
    lateinit var binding: ViewPlamImageBackgroundBinding
    var animatorSet: AnimatorSet? = null


    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Inflating with this as the root attaches the layout's children here, and bind then maps
        // them onto the binding fields used below.
        binding = ViewPlamImageBackgroundBinding.bind(inflate(context, R.layout.view_plam_image_background, this))
        binding.palmBackgroundView1.setBackground(R.color.color_65A26C)
        binding.palmBackgroundView2.setBackground(R.color.color_744DED)
    }


}
