package app.billing

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** "OK" on the Play Store error dialog: opens the Play Store's app settings, where its permissions are turned on. */
class PlayStoreDialogOkListener(val billingManager: BillingManager) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        try {
            billingManager.activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.android.vending"))
            )
        } catch (e: ActivityNotFoundException) {
            billingManager.reportFailure("open play store settings: ${e.message}")
        }
    }
}
