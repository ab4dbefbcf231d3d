/*
 * Pairs an ad id with its ad view, which may be null.
 */
package app.model

import android.view.View
import app.ads.AdId

data class IdAdViewBean(
    val adId: AdId,
    val adView: View?
)
