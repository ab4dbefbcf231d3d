package app.ads4

/** Runs the action once the interstitial is gone: after it closes, or at once when none showed. */
class AdCloseCallback(private val action: () -> Unit) : AdFlows.InterstitialShowCallback {
    override fun onDisplayed(adUnitId: String?, isSpecial: Boolean) {}
    override fun onClicked(adUnitId: String?, isSpecial: Boolean) {}
    override fun onDisplayFailed(code: Int) = action()
    override fun onDismissed(isSpecial: Boolean) = action()
}
