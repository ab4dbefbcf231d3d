/*
 * Releases native ad objects through the loader state held by NativeAdLoader. It also keeps a map
 * of cached native ad views by placement.
 */
package app.data

import app.ads.AdId as NativeHolder
import app.ads2.NativeAdLoader
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import org.xutils.common.util.LogUtil
import app.model.IdAdViewBean

object NativeAdCleaner {

    val adObjectMap = LinkedHashMap<Any, Any>()

    /** Native ad views by placement (slot 0 is the home list), each keyed by row index. */
    val nativeAdCache: MutableMap<Int, MutableMap<Long, IdAdViewBean>?> = LinkedHashMap()

    /**
     * Returns null when no map has been stored for that placement.
     */
    fun getNativeAdCache(placement: Int): MutableMap<Long, IdAdViewBean>? = nativeAdCache[placement]

    fun destroyNativeAd(key: Int, holder: NativeHolder?) = removeNativeAdObject(key, holder)

    /**
     * Does nothing for a null holder. It destroys the ad only when adObject is a MaxAd and a
     * loader state with a native loader exists. Any exception is caught and logged with the key,
     * which is used only in that log.
     */
    fun removeNativeAdObject(key: Int, holder: NativeHolder?) {
        if (holder != null) {
            try {
                val ad = NativeAdLoader.get().nativeState
                ad?.let {
                    val value = holder.adObject
                    if (value is MaxAd) {
                        val nativeLoader: MaxNativeAdLoader? = ad.nativeAdLoader
                        nativeLoader?.destroy(value)
                    }
                }
            } catch (e: Exception) {
                LogUtil.d("parentKey = $key error = $e")
            }
        }
    }

}
