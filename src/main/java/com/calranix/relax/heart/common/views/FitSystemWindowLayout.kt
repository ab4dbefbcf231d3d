/*
 * A ConstraintLayout that hands window insets to every child, including children added later. Each
 * added child asks for insets again. Dispatch first runs the normal pass, then gives the same
 * incoming insets to each child in turn, unless those insets are already consumed.
 */
package com.calranix.relax.heart.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

/**
 * 1. 子View add到父View时
 * ViewCompat.requestApplyInsets(child)
 * 调用ViewGroup.addViewInternal()时触发子View.requestApplyInsets(),向父View请求dispatchWindowInsets
 * 2.父View收到后扩散给子孙们
 * ViewGroup.dispatchApplyWindowInsets(insets)  --> 没有被消费为止
 * View.onApplyWindowInsets(insets)
 *
 */
class FitSystemWindowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        ViewCompat.requestApplyInsets(child)
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var dispatchInsets: WindowInsets? = super.dispatchApplyWindowInsets(insets)

        // Every child gets the original insets, not another child's result. The returned value
        // comes from the last child, or from the layout's own pass when it has no children.
        if (!insets.isConsumed) {
            val count = childCount

            for (i in 0 until count) {
                dispatchInsets = getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        }
        return dispatchInsets!!
    }
}
