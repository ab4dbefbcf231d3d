package app.ads

/** The outcome of loading an ad; onLoaded answers whether the ad was taken. */
interface AdLoadListener {
    fun onLoaded(ad: Any, isSpecial: Boolean): Boolean
    fun onLoadFailed(code: Int, isSpecial: Boolean)
}
