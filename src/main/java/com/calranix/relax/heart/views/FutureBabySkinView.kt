/*
 * A full-screen picker with four skin buttons. It starts hidden and clickable, so once shown it
 * takes the taps meant for views underneath. A tap restyles all four buttons through
 * updateButtonStates, so only the tapped one is highlighted, then passes that button's code to
 * skinCallback. reportSkin sends a code without touching the buttons. The callback comes from
 * setBabySkinListener or the public field.
 */
package com.calranix.relax.heart.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.calranix.relax.heart.databinding.ViewFutureBabySkinBinding
import com.future.me.face.R

import org.xutils.common.util.DensityUtil

import app.debug.ScreenUtils

class FutureBabySkinView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs
) {

    private lateinit var binding: ViewFutureBabySkinBinding
    /**
     * The buttons pass 1 to 4, while reportSkin can pass any int. While it is null, taps only
     * restyle the buttons.
     */
    @JvmField var skinCallback: ((Int) -> Unit)? = null
    companion object {
        const val DEFAULT_SKIN = 0
        /**
         * Every flag defaults to false, so each call resets all four buttons to bg_fffaf9_radius_8
         * with color_352A1C text, except those passed true, which get bg_744ded_radius_8 with
         * white text. It reads the view's private binding, so it only works after init has bound
         * it.
         */
        fun updateButtonStates(
            view: FutureBabySkinView,
            golden: Boolean = false,
            black: Boolean = false,
            other: Boolean = false,
            brown: Boolean = false
        ) {
            with(view.binding) {
                tvGoldenBtn.setBackgroundResource(if (golden) R.drawable.bg_744ded_radius_8 else R.drawable.bg_fffaf9_radius_8)
                tvGoldenBtn.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        if (golden) R.color.white else R.color.color_352A1C
                    )
                )
                tvBlackBtn.setBackgroundResource(if (black) R.drawable.bg_744ded_radius_8 else R.drawable.bg_fffaf9_radius_8)
                tvBlackBtn.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        if (black) R.color.white else R.color.color_352A1C
                    )
                )
                tvOtherBtn.setBackgroundResource(if (other) R.drawable.bg_744ded_radius_8 else R.drawable.bg_fffaf9_radius_8)
                tvOtherBtn.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        if (other) R.color.white else R.color.color_352A1C
                    )
                )
                tvBrownBtn.setBackgroundResource(if (brown) R.drawable.bg_744ded_radius_8 else R.drawable.bg_fffaf9_radius_8)
                tvBrownBtn.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        if (brown) R.color.white else R.color.color_352A1C
                    )
                )
            }
        }
    }

    init {
        this.binding = ViewFutureBabySkinBinding.bind(inflate(context, R.layout.view_future_baby_skin,this))
        // isVisible = false means GONE, so the view takes no layout space until it is shown.
        this.isVisible = false
        this.isClickable = true
        setBackgroundResource(R.drawable.ic_future_baby_bg)
        // Keep the title below the status bar
        (this.binding.skinTitle.layoutParams as LayoutParams).apply {
            // For example, 61 dp at 183 px plus a 72 px status bar gives a 255 px top margin.
            topMargin = DensityUtil.dip2px(61f) + ScreenUtils.getStatusBarHeight()
            this@FutureBabySkinView.binding.skinTitle.requestLayout()
        }
        // With no flags set, all four buttons start unselected.
        updateButtonStates(this)

        binding.tvGoldenBtn.setOnClickListener {
            updateButtonStates(this,golden = true)
            // The styles change before the callback runs, so the selection is already on screen
            // when the listener reacts.
            skinCallback?.invoke(1)
        }
        binding.tvBlackBtn.setOnClickListener {
            updateButtonStates(this,black = true)
            skinCallback?.invoke(2)
        }
        binding.tvOtherBtn.setOnClickListener {
            updateButtonStates(this,other = true)
            skinCallback?.invoke(3)
        }
        binding.tvBrownBtn.setOnClickListener {
            updateButtonStates(this,brown = true)
            skinCallback?.invoke(4)
        }
    }

    /** Reports a skin code (1 golden, 2 black, 3 other, 4 brown) to the listener, as a tap does. */
    fun reportSkin(code: Int) {
        skinCallback?.invoke(code)
    }

    /**
     * Replaces any earlier callback, the same as assigning skinCallback directly.
     */
    fun setBabySkinListener(callBack: (Int) -> Unit) {
        skinCallback = callBack
    }
}
