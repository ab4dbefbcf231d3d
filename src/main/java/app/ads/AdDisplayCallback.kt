package app.ads

/** What happens to a full-screen or native ad once it is asked to show. */
interface AdDisplayCallback {
    fun onDisplayed(adUnitId: String?, isSpecial: Boolean)
    fun onDisplayFailed(code: Int)
    fun onClicked(adUnitId: String?, isSpecial: Boolean)
    fun onDismissed(isSpecial: Boolean)
}
