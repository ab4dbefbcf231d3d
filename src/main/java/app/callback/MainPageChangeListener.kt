/*
 * Passes the zero-based position of each newly selected ViewPager2 page to
 * MainActivity.recordTabSelect.
 */
package app.callback

import androidx.viewpager2.widget.ViewPager2
import com.calranix.relax.heart.activity.MainActivity

class MainPageChangeListener(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.recordTabSelect(position)
    }
}
