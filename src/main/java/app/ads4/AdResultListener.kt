package app.ads4

/**
 * The interstitial's outcome on a back press: onNotShown runs when no ad could show, onClosed
 * after the shown ad closes.
 */
class AdResultListener(
    private val onNotShown: () -> Unit,
    private val onClosed: () -> Unit
) : AdFlows.InterstitialShowCallback {
    override fun onDisplayed(adUnitId: String?, isSpecial: Boolean) {}
    override fun onClicked(adUnitId: String?, isSpecial: Boolean) {}
    override fun onDisplayFailed(code: Int) = onNotShown()
    override fun onDismissed(isSpecial: Boolean) = onClosed()
}
