/*
 * Bottom three-tab bar in which index 0 is entries, 1 is relax and 2 is me. A tab click is ignored
 * if that tab's index is already current. Otherwise it stores the index, repaints all three tabs
 * through updateSelection and reports the index to onMainBtnListener. setCurrentIndex selects tabs
 * through the same click handlers, so programmatic and user changes notify the listener alike.
 */
package com.calranix.relax.heart.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calranix.relax.heart.common.bean.GlobalParamsBean
import com.calranix.relax.heart.databinding.ViewMainBtnBinding
import com.future.me.face.R

import app.ads4.RemoteConfig

class MainBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    lateinit var binding: ViewMainBtnBinding
    @JvmField
    var onMainBtnListener: Function1<Int, Unit>? = null
    @JvmField
    var currentIndex = -1

    init {
        binding = ViewMainBtnBinding.bind(
            View.inflate(
                context,
                R.layout.view_main_btn, this
            )
        )

        // Entries is drawn selected at start while currentIndex stays -1, so the first entries
        // click, or setCurrentIndex(0), still fires the listener.
        updateSelection(entriesSelected = true)

        binding.relaxLinear.setOnClickListener {
            if (currentIndex == 1) return@setOnClickListener
            currentIndex = 1
            updateSelection(relaxSelected = true)
            onMainBtnListener?.invoke(1)
        }
        binding.entriesLinear.setOnClickListener {
            if (currentIndex == 0) return@setOnClickListener
            currentIndex = 0
            updateSelection(entriesSelected = true)
            onMainBtnListener?.invoke(0)
        }
        binding.meLinear.setOnClickListener {
            if (currentIndex == 2) return@setOnClickListener
            currentIndex = 2
            updateSelection(meSelected = true)
            onMainBtnListener?.invoke(2)
        }
    }

    /**
     * Each flag picks the selected or default icon and text colour for its tab. The flags default
     * to false, so a call with no arguments shows every tab unselected.
     */
    fun updateSelection(
        relaxSelected: Boolean = false,
        entriesSelected: Boolean = false,
        meSelected: Boolean = false
    ) {
        binding.relaxIcon.setImageResource(if (relaxSelected) R.drawable.ic_main_btn_relax_sel else R.drawable.ic_main_btn_relax_def)
        binding.relaxText.setTextColor(
            ContextCompat.getColor(
                context,
                if (relaxSelected) R.color.color_744DED else R.color.color_B31A1A1A
            )
        )

        val params: GlobalParamsBean? = RemoteConfig.params
        RemoteConfig.isShiFlagged()

        binding.entriesIcon.setImageResource(if (entriesSelected) R.drawable.ic_main_btn_entries_sel else R.drawable.ic_main_btn_entries_def)
        binding.entriesText.setTextColor(
            ContextCompat.getColor(
                context,
                if (entriesSelected) R.color.color_744DED else R.color.color_B31A1A1A
            )
        )

        binding.meIcon.setImageResource(if (meSelected) R.drawable.ic_main_btn_me_sel else R.drawable.ic_main_btn_me_def)
        binding.meText.setTextColor(
            ContextCompat.getColor(
                context,
                if (meSelected) R.color.color_744DED else R.color.color_B31A1A1A
            )
        )
    }

    fun setCurrentIndex(i: Int) {
        // Indices wrap by three, so 4 selects relax; a negative i keeps its sign in Kotlin, so -1
        // gives -1 and matches no branch.
        val index = i % 3
        when (index) {
            0 -> binding.entriesLinear.performClick()
            1 -> binding.relaxLinear.performClick()
            2 -> binding.meLinear.performClick()
        }
    }

    /**
     * Same effect as assigning onMainBtnListener directly; whichever is set last wins.
     */
    fun setOnMainBtnListener(callBack: Function1<Int, Unit>) {
        this.onMainBtnListener = callBack
    }
}
