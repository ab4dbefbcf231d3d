package app.debug

import android.content.Context
import app.ads4.RemoteConfig
import app.ads4.VipStatus
import app.analytics.Analytics
import config.AdConfig

/**
 * Reads the app's asset files and holds the hooks the ad code asks: whether ads are off, the
 * remote ad parameters, and a small key-value store.
 */
object AssetReader {

    val appContext: Context
        get() = Analytics.instances

    /** True when no ads at all may show: a VIP user sees none. */
    var adsDisabled: (() -> Boolean)? = { VipStatus.isVip() }

    /** True when only rewarded ads may show. */
    var nonRewardAdsDisabled: (() -> Boolean)? = null

    /** The ad-unit ids and special-ad caps: remote config, or its defaults until it arrives. */
    var adConfigProvider: (() -> AdConfig?)? = { RemoteConfig.params }

    var keyValueStore: KeyValueStore? = object : KeyValueStore {
        override fun putString(key: String, value: String?) = PrefsUtils.putString(key, value)
        override fun getString(key: String): String? = PrefsUtils.getString2(key)
    }

    /** The text of an asset file, or null when it cannot be read. */
    fun read(assetName: String): String? = try {
        appContext.assets.open(assetName).bufferedReader().use { it.readText() }
    } catch (e: java.io.IOException) {
        null
    }

    interface KeyValueStore {
        fun putString(key: String, value: String?)
        fun getString(key: String): String?
    }
}
