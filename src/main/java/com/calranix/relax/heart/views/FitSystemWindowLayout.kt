/*
 * A ConstraintLayout that passes the window insets it received to each of its children itself, and
 * asks for a new insets pass whenever a child is added.
 */
package com.calranix.relax.heart.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

class FitSystemWindowLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {


    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // This lets a child added after the first insets pass still receive insets.
        ViewCompat.requestApplyInsets(child!!)
    }

    // Hand the original insets to every child instead of stopping at the first consumer
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var windowInsets = super.dispatchApplyWindowInsets(insets)
        if (!insets.isConsumed) {
            for (i in 0 until childCount) {
                // Each child gets the original insets, not a sibling's result. The returned value
                // is the last child's result, or super's result when there are no children or the
                // insets were consumed.
                windowInsets = getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        }
        return windowInsets
    }
}
