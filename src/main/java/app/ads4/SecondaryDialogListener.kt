/*
 * Same adapter as ActionDialogListener: confirming runs onAccept and cancelling runs onCancel.
 * InterstitialGate uses it for the dialog shown inside the ad gap.
 */
package app.ads4

import app.ui.base.SafeDialog

class SecondaryDialogListener(
    private val onAccept: () -> Unit,
    private val onCancel: () -> Unit
) : SafeDialog.DialogListener {

    override fun onConfirm() {
        onAccept.invoke()
    }

    override fun onCancel() {
        onCancel.invoke()
    }
}
