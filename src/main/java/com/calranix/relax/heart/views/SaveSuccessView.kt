/*
 * A save-confirmation overlay that starts hidden and is clickable, so touches on it do not reach
 * the views behind. show() makes it visible and hides it again 2000 ms later.
 */
package com.calranix.relax.heart.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calranix.relax.heart.databinding.ViewSaveSuccessBinding
import com.future.me.face.R

class SaveSuccessView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        ViewSaveSuccessBinding.bind(View.inflate(context, R.layout.view_save_success, this))
        visibility = View.GONE
        isClickable = true
    }

    fun show() {
        visibility = View.VISIBLE
        postDelayed({
            visibility = View.GONE
        }, 2000)
    }
}
