package interceptor

import app.debug.AssetReader
import com.calranix.relax.heart.ad.manager.AdIdGetHelper

/**
 * No special ad once it has shown its allowed number of times within any configured window
 * (by default once in 10 minutes, twice in an hour, five times in a day).
 */
class SecondAdInterceptor : AdInterceptor {
    override fun shouldIntercept(type: Int): Boolean {
        val gaps = AssetReader.adConfigProvider?.invoke()?.getTargetSpecialAdConfig(type)
            ?.adSpecialIdGapTimesList ?: return false
        val shows = AdIdGetHelper.loadAdRecords(type)
        val now = System.currentTimeMillis()
        return gaps.any { gap -> gap.showTimes != null && shows.count { now - it < gap.gapTime } >= gap.showTimes }
    }
}
