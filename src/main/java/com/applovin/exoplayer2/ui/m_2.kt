package com.applovin.exoplayer2.ui

import com.calranix.relax.heart.views.FutureBabySkinView

/**
 * One delayed action of the app's own merged dispatchers (not the ad SDK's); kind picks what runs
 * for the host it was built with. Kinds without a case here do nothing.
 */
class m_2(private val host: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The skin picker, after the "other" button has lit: report other.
            14 -> (host as FutureBabySkinView).reportSkin(3)
        }
    }
}
