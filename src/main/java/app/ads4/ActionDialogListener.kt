/*
 * Adapts two Kotlin lambdas to SafeDialog.DialogListener: confirming runs onAccept and cancelling
 * runs onCancel.
 */
package app.ads4

import app.ui.base.SafeDialog

class ActionDialogListener(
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
