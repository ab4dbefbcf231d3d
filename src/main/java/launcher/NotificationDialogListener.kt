package launcher

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.MainActivity

/**
 * The "notifications are off" sheet: once closed, opens the system's notification settings for
 * the app, since the permission prompt will not show again.
 */
class NotificationDialogListener(private val activity: MainActivity) : BaseBottomSheetDialog.SheetListener {
    override fun onDismiss() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }
}
