/*
 * Decides whether an ad may show. A CancelAdDialog is shown instead on the first call, and again
 * whenever the last allowed ad was less than the remote-configured gap ago. State is held only in
 * memory, so it resets when the process restarts.
 */
package app.ads4

import android.content.Context
import app.dialogs.CancelAdDialog
import app.ui.base.BaseActivity
import app.ui.base.SafeDialog

object InterstitialGate {

    /**
     * True until the first shouldShowAd call, which always shows the dialog and sets this to
     * false.
     */
    private var firstShowDone = true
    private var lastShownTime = 0L

    /** Whether the next call is still the first one (the one that always shows the dialog). */
    val isFirstShowDone: Boolean
        get() = firstShowDone

    /**
     * Read once from RemoteConfig when this object is initialized; later config fetches do not
     * change it.
     */
    private var adGapMillis = RemoteConfig.params.removeAdPromoteGap


    fun shouldShowAd(
        context: BaseActivity<*>,

        onFailed: () -> Unit,
        onAccept: () -> Unit
    ): Boolean {
        if (firstShowDone) {
            CancelAdDialog(context).also {
                it.listener = ActionDialogListener(onAccept, onFailed)
            }.show()
            firstShowDone = false
            return false
        }

        val gap = adGapMillis
        val now = System.currentTimeMillis()
        // While lastShownTime is 0 the interval equals the current epoch time, so the gap check
        // passes until an ad has been allowed once.
        val interval = now - lastShownTime
        if (interval < gap) {
            CancelAdDialog(context).also {
                it.listener = SecondaryDialogListener(onAccept, onFailed)
            }.show()
            return false
        }

        // Only an allowed ad resets the timer; the dialog paths leave it unchanged. With a 60,000
        // ms gap, a call 30 s after an allowed ad shows the dialog, and a call 61 s after returns
        // true.
        lastShownTime = System.currentTimeMillis()
        return true
    }


    /**
     * Shows the dialog unconditionally, without reading or changing the gate's state.
     */
    fun showDialog(
        context: Context,
        onFailed: () -> Unit,
        onAccept: () -> Unit
    ) {
        CancelAdDialog(context).also {
            it.listener = object : SafeDialog.DialogListener {
                override fun onConfirm() {
                    onAccept.invoke()
                }

                override fun onCancel() {
                    onFailed.invoke()
                }
            }
        }.show()

    }

}
