package com.calranix.relax.heart.activity

import androidx.constraintlayout.widget.ConstraintLayout
import app.callback.ActionClickListener
import app.debug.ScreenUtils as DisplayUtils
import app.ui.base.BaseActivity
import app.debug.ScreenUtils
import com.applovin.impl.mediation.debugger.ui.a.l_2
import com.calranix.relax.heart.databinding.ActPalmGuideBinding
import org.xutils.common.util.DensityUtil

class PalmGuideActivity : BaseActivity<ActPalmGuideBinding>() {

    override fun initViews() {
        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        // Moves the back button below the status bar.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()

        // Float division. When size[1]/size[0] is at most 1.8, e.g. 1920/1080 ≈ 1.78, the guide
        // button gets a 50 dp bottom margin.
        if (DisplayUtils.getScreenSize()[1].toFloat() / DisplayUtils.getScreenSize()[0] <= 1.8F) {
            val layoutParams = binding.palmGuideBtn.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DensityUtil.dip2px(50F)
            binding.palmGuideBtn.requestLayout()
        }
        binding.ivBack.setOnClickListener(
            l_2(this, 6)
        )

        binding.palmGuideBtn.setOnClickListener(
            ActionClickListener(
                this,
                5
            )
        )
    }
}
