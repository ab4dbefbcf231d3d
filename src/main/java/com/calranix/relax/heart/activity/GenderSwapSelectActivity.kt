/*
 * Lets the user pick a target gender and opens the analyzing screen with it as the "gender" extra:
 * 1 for the female button and 0 for the male button.
 */
package com.calranix.relax.heart.activity

import android.content.Intent

import app.ui.base.BaseActivity
import com.calranix.relax.heart.databinding.ActivityGenderSwapSelectBinding

class GenderSwapSelectActivity : BaseActivity<ActivityGenderSwapSelectBinding>() {

    val mode: Int = 1

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Choosing a gender does not finish this screen, so back from the analyzing screen returns
     * here.
     */
    override fun initViews() {
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.btnFemale.setOnClickListener {
            val intent = Intent(this, GenderSwapAnalyzingActivity::class.java)
            intent.putExtra("gender", 1)
            startActivity(intent)
        }
        mBinding.btnMale.setOnClickListener {
            val intent = Intent(this, GenderSwapAnalyzingActivity::class.java)
            intent.putExtra("gender", 0)
            startActivity(intent)
        }
    }
}
