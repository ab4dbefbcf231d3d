package app.billing

import android.content.DialogInterface

/** "Cancel" on the Play Store error dialog: just closes it. */
class PlayStoreDialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
