package app.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialogs.StatusDialog
import app.permission.compat.Checks
import app.ui.base.BaseBottomSheetDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the runtime permissions a feature needs and answers the callback with true when all
 * are granted. Already granted permissions answer at once, without a prompt. A refusal shows the
 * StatusDialog of its kind: the rationale (4 camera, 5 photos) while the system may still ask
 * again, else the one that points to the settings (7 camera, 8 photos), which opens the app's
 * page in the system settings once closed.
 */
object AgingResultLauncher {

    @JvmField
    val NOTIFICATION_PERMISSIONS = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    /** The camera permission. */
    @JvmStatic
    fun launch(activity: FragmentActivity, callback: (Boolean) -> Unit) =
        request(activity, arrayOf(Manifest.permission.CAMERA), callback, 4, 7)

    @JvmStatic
    fun launchCamera(activity: FragmentActivity, callback: (Boolean) -> Unit) = launch(activity, callback)

    /** Saving to the gallery needs a permission only below Android 10. */
    @JvmStatic
    fun launchSave(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback(true)
        } else {
            request(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), callback, 5, 8)
        }
    }

    @JvmStatic
    fun launchGalleryPick(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        request(activity, arrayOf(permission), callback, 5, 8)
    }

    private fun request(
        activity: FragmentActivity, permissions: Array<String>, callback: (Boolean) -> Unit,
        rationaleType: Int, deniedType: Int,
    ) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = permissions
        fragment.callback = { granted ->
            if (!granted) {
                val again = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                val dialog = StatusDialog.create(activity)
                if (!again) dialog.listener = BaseBottomSheetDialog.SheetListener {
                    activity.startActivity(Checks.getAppDetailsIntent(activity))
                }
                dialog.showAlert(if (again) rationaleType else deniedType)
                dialog.show()
            }
            callback(granted)
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
    }

    private const val TAG = "aging_result_launcher"

    /** A view-less fragment that carries one permission request and removes itself after. */
    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored without its request has nothing to answer.
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            val cb = callback
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            cb?.invoke(granted)
        }
    }
}
