package provider

import ads.AdConfig
import com.calranix.relax.heart.router.AdConfigRouter

/** Hands out the built-in ad-unit ids (the app's AdConfigRouter). */
object AdIdProvider {
    private val config: AdConfig = AdConfigRouter()

    @JvmStatic
    fun getInstance(): AdConfig = config
}
