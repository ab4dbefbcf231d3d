/*
 * Checks that the running application is RelaxApp, and that RelaxApp.instance() and
 * AppContext.getApplication() both return that object. It also checks that PrefsUtils writes land
 * in the app's named SharedPreferences file.
 */
package com.calranix.relax.heart

import org.robolectric.RuntimeEnvironment
import app.debug.AppContext
import app.debug.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelaxAppTest {

    @Test
    fun startedAppBacksThePreferencesHelpers() {
        val app = RuntimeEnvironment.getApplication() as RelaxApp
        assertSame(app, RelaxApp.instance())
        assertSame(app, AppContext.getApplication())

        PrefsUtils.putLong(42L, "key_first_entry_time")
        assertEquals(42L, PrefsUtils.getLong2("key_first_entry_time"))
        // Reading that file directly in mode 0 returns the same value, which shows that PrefsUtils
        // writes there.
        assertEquals(42L, app.getSharedPreferences("hotapk.cn", 0).getLong("key_first_entry_time", 0))
    }
}
