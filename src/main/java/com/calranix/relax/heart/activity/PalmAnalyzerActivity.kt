/*
 * Runs the palm-scan screen, which shows the captured bitmap with a loading counter and two pairs
 * of spinning dials. It starts two PalmAnalyzerTask runnables through View.post. addPalmPoint
 * places white labels at pixel offsets inside palmPointContainer. The dial animations repeat
 * forever, so they are kept in a list and cancelled in onDestroy. The companion lets callbacks
 * open the exit sheet.
 */
package com.calranix.relax.heart.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.os.Build
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.palm.PalmAnalyzerTask as f_2
import app.palm.PalmAnalyzerTask as u0_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.InterstitialPreloader
import app.callback.ActionClickListener
import app.callback.PalmDialogCallback
import app.analytics.Analytics
import app.dialogs.StatusDialog
import com.calranix.relax.heart.databinding.ActPalmAnalyzerBinding
import app.ui.base.BaseActivity
import org.xutils.common.util.DensityUtil
import app.debug.ScreenUtils

class PalmAnalyzerActivity : BaseActivity<ActPalmAnalyzerBinding>() {
    var palmPoints: List<List<Int>> = ArrayList()
    /** The endless spins of startRotation; they stop when the screen goes. */
    private val rotations = ArrayList<AnimatorSet>()

    override fun initViews() {
        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        // Drops the back button below the status bar, and requestLayout applies the new margin.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()
        binding.ivPalmImage.setImageBitmap(Analytics.bitmap)
        binding.numberTextView.startLoading()

        // Posted runnables run later on the main thread, after initViews returns. One gets the
        // activity with kind 13, the other the background view with kind 21.
        binding.ivPalmImage.post(u0_2(this, 13))
        binding.palmImageBackgroundView.post(f_2(binding.palmImageBackgroundView, 21))

        binding.timeTravelAnalyzerTopTimeImage1.let { a ->
            binding.timeTravelAnalyzerTopTimeImage2.let { b ->
                startRotation(a, b)
            }
        }
        binding.timeTravelAnalyzerBottomTimeImage1.let { a ->
            binding.timeTravelAnalyzerBottomTimeImage2.let { b ->
                startRotation(a, b)
            }
        }
        binding.ivBack.setOnClickListener(ActionClickListener(this, 4))
        InterstitialPreloader.get().preload(this)
    }


    /**
     * Spins both images about their own centres, from 0 to 360 degrees and repeating. a turns once
     * every 2000 ms and b once every 1000 ms, so b spins twice as fast. The set's
     * LinearInterpolator keeps the speed steady, and the set is stored so onDestroy can cancel it.
     */
    private fun startRotation(a: ImageView, b: ImageView) {
        val animator1 = ObjectAnimator.ofFloat(a, "rotation", 0F, 360F).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
        }

        val animator2 = ObjectAnimator.ofFloat(b, "rotation", 0F, 360F).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
        }

        AnimatorSet().apply {
            interpolator = LinearInterpolator()
            play(animator1).with(animator2)
            start()
            rotations.add(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Infinite animators keep running and keep references to their views after the screen
        // closes, so they are cancelled here.
        rotations.forEach { it.cancel() }
    }

    /**
     * StatusDialog alert 3, with PalmDialogCallback handling its buttons.
     */
    private fun showExitDialog() {
        val d = StatusDialog.create(this)
        d.showAlert(3)
        d.listener = PalmDialogCallback(this)
        d.show()
    }

    /**
     * x and y are pixel offsets of the label's top-left corner inside palmPointContainer. The bold
     * font is set only on API 26 (O) and above, where Resources.getFont exists, and color -1 is
     * opaque white. Padding is 11 dp left and right and 6 dp top and bottom.
     */
    fun addPalmPoint(backgroundResId: Int, x: Int, y: Int, text: String) {
        val paint = Paint()
        paint.textSize = DensityUtil.dip2px(10f).toFloat()
        val textView = TextView(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        textView.layoutParams = layoutParams
        textView.x = x.toFloat()
        textView.y = y.toFloat()
        textView.text = text
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.typeface = resources.getFont(com.future.me.face.R.font.bold)
        }
        textView.includeFontPadding = false
        textView.setTextColor(-1)
        textView.setBackgroundResource(backgroundResId)
        textView.layoutParams

        val paddingH = DensityUtil.dip2px(11f)

        val paddingV = DensityUtil.dip2px(6f)


        textView.setPadding(paddingH, paddingV, paddingH, paddingV)
        binding.palmPointContainer.addView(textView)
    }

    companion object {
        /** The "no palm detected" sheet, for callbacks that hold the activity (g1_2 kind 11). */
        @JvmStatic
        fun showExitDialog(activity: PalmAnalyzerActivity) = activity.showExitDialog()
    }

}
