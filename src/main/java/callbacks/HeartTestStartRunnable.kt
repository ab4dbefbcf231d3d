package callbacks

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.calranix.relax.heart.heartrate.activity.HeartRateTestActivity

/**
 * Posted once the measuring screen is laid out (kind 19): the heart icon starts to beat,
 * 1.0 to 1.2 and back each second, until the screen is destroyed.
 */
class HeartTestStartRunnable(private val activity: HeartRateTestActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.pulseAnimator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 1000
            addUpdateListener {
                if (activity.isDestroyed) {
                    it.cancel()
                    return@addUpdateListener
                }
                val scale = it.animatedValue as Float
                activity.binding.ivHeart.scaleX = scale
                activity.binding.ivHeart.scaleY = scale
            }
            start()
        }
    }
}
