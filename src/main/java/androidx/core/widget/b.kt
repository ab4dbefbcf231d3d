package androidx.core.widget

import android.content.Intent
import com.calranix.relax.heart.activity.GenderSwapAnalyzingActivity
import com.calranix.relax.heart.activity.GenderSwapSelectActivity

/**
 * One delayed action shared by several screens (the app's own merged dispatcher, not AndroidX);
 * kind picks what runs for the host it was built with. Kinds without a case here do nothing.
 */
class b(private val host: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The gender choice, after the male button has lit: analyse with gender 0 (male).
            16 -> {
                val activity = host as GenderSwapSelectActivity
                activity.startActivity(Intent(activity, GenderSwapAnalyzingActivity::class.java).putExtra("gender", 0))
            }
        }
    }
}
