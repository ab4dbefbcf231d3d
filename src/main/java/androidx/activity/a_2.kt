package androidx.activity

import com.calranix.relax.heart.views.FutureBabySkinView

/**
 * One delayed action shared by several screens (the app's own merged dispatcher, not AndroidX);
 * kind picks what runs for the host it was built with. Kinds without a case here do nothing.
 */
class a_2(private val host: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The skin picker, after the golden button has lit: report golden.
            20 -> (host as FutureBabySkinView).reportSkin(1)
        }
    }
}
