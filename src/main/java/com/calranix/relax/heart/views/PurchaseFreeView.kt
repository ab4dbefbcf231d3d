/*
 * Shows a full-screen free-trial offer. init inflates the layout, fills the title and subtitle
 * with highlighted keywords and wires the back and try-free buttons. Each button sets dismissing,
 * notifies freeListener and runs the fade-and-shrink exit animation. show() plays the reverse
 * animation from alpha 0 and 95% scale.
 */
package com.calranix.relax.heart.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.camera.core.DispatchRunnable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calranix.relax.heart.databinding.ViewPurchaseFreeBinding
import com.future.me.face.R
import java.util.Locale

class PurchaseFreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    lateinit var binding: ViewPurchaseFreeBinding

    var freeListener: FreeListener? = null

    /**
     * Gate for hideWithAnimation: it animates only while this is true and clears it first, so each
     * button tap allows one exit run.
     */
    var dismissing = false

    init {
        binding = ViewPurchaseFreeBinding.bind(
            inflate(context, R.layout.view_purchase_free, this)
        )
        // Starts hidden. Being clickable, the overlay consumes taps on its empty areas instead of
        // letting them reach the views underneath.
        visibility = INVISIBLE
        isClickable = true


        // 获取字符串资源并处理格式化
        val freeText = context.getString(R.string.RLCPremiumFree).uppercase(Locale.getDefault()) // 转为大写
        var title = context.resources.getString(R.string.RLCPremiumRewardTitle)
        // The strings use a %@ placeholder instead of an Android format specifier, so it is filled
        // with replace, which substitutes every occurrence.
        title = title.replace("%@", freeText)

        var des = context.resources.getString(R.string.RLCPremiumRewardSubtitle)
        // A fixed percentage that is inserted into the subtitle and then highlighted.
        val des_percent = "80%"
        des = des.replace("%@", des_percent)

        binding.tvFreeTitle.text = highlightKeyword(title, freeText)
        binding.tvFreeDes.text = highlightKeyword(des, des_percent)

        // 返回键点击事件
        binding.ivBack.setOnClickListener {
            // Set before the listener call, because hideWithAnimation returns at once while this
            // is false.
            dismissing = true
            freeListener?.onBack()
            hideWithAnimation()
        }

        // 免费按钮点击事件
        binding.tvFreeBtn.setOnClickListener {
            dismissing = true
            freeListener?.onTryFree()
            hideWithAnimation()
        }

    }


    // 方法：高亮关键字
    fun highlightKeyword(text: String, keyword: String): SpannableString {
        // Only the first occurrence is styled, and a missing keyword returns the text with no
        // spans. Example: "TRY IT FREE" with keyword "FREE" gives startIndex 7, so color and bold
        // cover 7..11.
        val startIndex = text.indexOf(keyword)
        val spannable = SpannableString(text)
        if (startIndex >= 0) {
            // 设置颜色
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FD9F1F)), // 使用颜色资源
                startIndex,
                startIndex + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置字体样式为加粗
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                startIndex,
                startIndex + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    fun hideWithAnimation() {
        if (!dismissing) return
        dismissing = false
        // 创建压缩和透明度动画
        val alphaAnimator = ObjectAnimator.ofFloat(binding.tryFreeBg, "alpha", 1f, 0f)
        val topalphaAnimator = ObjectAnimator.ofFloat(binding.topView, "alpha", 1f, 0f)


        val scaleXAnimator = ObjectAnimator.ofFloat(binding.tryFreeContent, "scaleX", 1f, 0.95f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.tryFreeContent, "scaleY", 1f, 0.95f)
        val viewalphaAnimator =
            ObjectAnimator.ofFloat(binding.tryFreeContent, "alpha", 1f, 0f)

        // 配置动画集
        AnimatorSet().apply {
            // 设置动画持续时间
            duration = 250

            // 设置动画加速
            interpolator = AccelerateDecelerateInterpolator()

            // 将透明度和缩放动画添加到集合中
            playTogether(
                alphaAnimator,
                topalphaAnimator,
                viewalphaAnimator,
                scaleXAnimator,
                scaleYAnimator
            )

            // 启动动画
            start()
        }
        // The 250 ms delay matches the set's duration, so the runnable fires about when the
        // animations finish. Visibility is not changed here, so show() returns early until it is
        // set away from VISIBLE.
        postDelayed(DispatchRunnable(this, 20), 250) // 等待动画完成
    }

    interface FreeListener {
        fun onBack()
        fun onTryFree()
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnFreeListener(listener: FreeListener) {
        this.freeListener = listener
    }

    /** Shows the free-trial offer over the paywall, fading and scaling in (the reverse of hideWithAnimation). */
    fun show(activity: android.app.Activity) {
        if (activity.isFinishing || visibility == VISIBLE) return
        visibility = VISIBLE
        // The explicit start values of 0 and 0.95 give the same entrance whether or not an earlier
        // exit left the views faded.
        AnimatorSet().apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(binding.tryFreeBg, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(binding.topView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(binding.tryFreeContent, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(binding.tryFreeContent, "scaleX", 0.95f, 1f),
                ObjectAnimator.ofFloat(binding.tryFreeContent, "scaleY", 0.95f, 1f)
            )
            start()
        }
    }


}
