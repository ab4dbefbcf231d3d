/*
 * A loading overlay that inflates its layout into itself and starts hidden. show() makes it
 * visible and plays the animation in lottieView; hide() cancels that animation, hides the view and
 * drops any pending delayedShow.
 */
package com.calranix.relax.heart.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.calranix.relax.heart.common.databinding.ViewCommonLoadingBinding
import com.future.me.face.R

class CommonLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    lateinit var binding: ViewCommonLoadingBinding

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        val view = inflate(getContext(), R.layout.view_common_loading, this)
        binding = ViewCommonLoadingBinding.bind(view)
        visibility = View.GONE
        // Being clickable lets the overlay take touches while it is visible, so they do not pass
        // to the views behind it.
        isClickable = true
    }

    /** show() for a delayed post; a hide() that comes first takes it back. */
    val delayedShow = Runnable { show() }

    fun hide() {
        // Only delayedShow callbacks queued on lottieView are removed, so a delayed show must be
        // posted through lottieView for hide() to cancel it.
        binding.lottieView.removeCallbacks(delayedShow)
        visibility = View.GONE
        binding.lottieView.cancelAnimation()
    }

    fun show() {
        visibility = View.VISIBLE
        binding.lottieView.playAnimation()
    }
}
