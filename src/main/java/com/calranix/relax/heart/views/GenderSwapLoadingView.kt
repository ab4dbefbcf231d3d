/*
 * An overlay that inflates its loading layout into itself. It starts invisible but still takes
 * layout space, and it is clickable with the alpha_black color behind it. Its public binding gives
 * callers the layout's children.
 */
package com.calranix.relax.heart.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.calranix.relax.heart.databinding.ViewGenderSwapLoadingBinding
import com.future.me.face.R

class GenderSwapLoadingView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var binding: ViewGenderSwapLoadingBinding

    init {
        this.binding = ViewGenderSwapLoadingBinding.bind(inflate(context, R.layout.view_gender_swap_loading,this))
        this.visibility = View.INVISIBLE
        this.isClickable = true
        setBackgroundResource(R.color.alpha_black)
    }
}
