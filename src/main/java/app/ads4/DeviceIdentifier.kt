package app.ads4

import android.provider.Settings
import app.analytics.Analytics

/** The ids the server knows this install by: the advertising id (cached) and the device id. */
object DeviceIdentifier {

    @JvmStatic
    var adsId: String? = null

    /** The device's ANDROID_ID, or "" when the system has none. */
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(Analytics.instances.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
