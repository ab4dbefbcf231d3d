package app.ads

import app.ads3.AdViewRefresher

/** A banner's events: loaded, clicked, failed (with the code) and its view created. */
interface AdViewCallback {
    fun onLoaded(adUnitId: String, isSpecialAd: Boolean)
    fun onClicked(adUnitId: String)
    fun onLoadFailed(code: Int)
    fun onAdViewCreated(refresher: AdViewRefresher)
}
