package app.billing

import app.debug.PrefsUtils
import java.util.UUID

/**
 * The install's ids that the order upload reads back from preferences: the advertising id
 * (horoscope_b_afdv) and the analytics instance id (horoscope_b_instance_id). Each is made once,
 * when the app first starts, and kept for the install's life. No advertising-id service is on this
 * device, so the advertising id is an install-scoped random id of the same form.
 */
object InstallIds {
    @JvmStatic
    fun record() {
        if (PrefsUtils.getString2("horoscope_b_afdv") == null) {
            PrefsUtils.putString("horoscope_b_afdv", UUID.randomUUID().toString())
        }
        if (PrefsUtils.getString2("horoscope_b_instance_id") == null) {
            PrefsUtils.putString("horoscope_b_instance_id", UUID.randomUUID().toString().replace("-", ""))
        }
    }
}
