package callbacks

import android.animation.ValueAnimator
import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity

/** Beats the heart: scales ivHeart by the animated value (kind 0, the only one built). */
class PulseUpdateListener(private val activity: HeartRateResultActivity, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        activity.binding.ivHeart.scaleX = scale
        activity.binding.ivHeart.scaleY = scale
    }
}
