/*
 * On a first launch, SplashActivity routes to PurchaseProChannelActivity with source 2 and
 * finishes itself.
 */
package com.calranix.relax.heart.activity

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {

    @Test
    fun firstLaunchEndsOnThePaywall() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Three seconds of looper time run the splash's delayed step; with no started activity,
        // next is null and reading it throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PurchaseProChannelActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("source", 0))
        assertEquals(true, splash.isFinishing)
    }
}
