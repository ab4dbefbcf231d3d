/*
 * Shows one of several fixed alerts in a bottom sheet, chosen by an integer code passed to
 * showAlert. Each code selects an icon resource, a title and a description; some codes also resize
 * the icon, hide it, show an alternative icon or relabel the button. Views are looked up lazily
 * and keep any change across calls. For example, hiding the icon for code 9 or 10 is not undone by
 * a later showAlert on the same instance.
 */
package app.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseBottomSheetDialog
import com.future.me.face.R
import org.xutils.common.util.DensityUtil

class StatusDialog(context: Context) :
    BaseBottomSheetDialog(context) {
    companion object {
        const val INITIAL_STATE = 0
        /**
         * The companion's create delegates to Factory, so Kotlin and Java callers get the same
         * construction path.
         */
        fun create(context: Context) = Factory.create(context)
    }

    object Factory {
        /**
         * Lets Java code call StatusDialog.Factory.create(context) without going through the
         * INSTANCE field.
         */
        @JvmStatic
        fun create(context: Context) = StatusDialog(context)
    }

    private val iconLazy by lazy { findViewById<ImageView>(R.id.dialog_icon) }
    private val noFingerIconLazy by lazy { findViewById<ImageView>(R.id.dialog_no_finger_icon) }
    private val titleLazy by lazy { findViewById<TextView>(R.id.dialog_title) }
    private val descLazy by lazy { findViewById<TextView>(R.id.dialog_desc) }
    private val buttonLazy by lazy { findViewById<TextView>(R.id.dialog_btn) }
    private val buttonCardLazy by lazy { findViewById<CardView>(R.id.dialog_btn_card) }
    /**
     * Exposes the main icon view so callers can adjust it; it may be null if the layout lacks the
     * id.
     */
    val icon: ImageView?
        get() = iconLazy

    /**
     * Any code not listed below leaves the title and description empty and passes resource id 0 to
     * the icon. Codes 9 and 10 also pass 0, because they hide the main icon instead of setting
     * one.
     */
    fun showAlert(type: Int) {
        // The listener is set again on each call; the button only closes the dialog, whatever its
        // label says.
        buttonCardLazy?.setOnClickListener {
            dismiss()
        }
        var drawableResId = 0
        var title = ""
        var desc = ""
        when (type) {
            6 -> {
                drawableResId = R.drawable.ic_dialog_no_face_icon
                title = context.getString(R.string.RLCAlertNoFaceDetected)
                desc = context.getString(R.string.RLCAlertNoFaceDetectedDesc)
                // The cast assumes the icon sits in a ConstraintLayout. The params are changed in
                // place, so requestLayout is needed to apply the new size; 72dp at density 3 is
                // 216px.
                val layoutParams = icon?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = DensityUtil.dip2px(72F)
                layoutParams.width = DensityUtil.dip2px(72F)
                layoutParams.topMargin = DensityUtil.dip2px(12F)
                icon?.requestLayout()
            }

            3 -> {
                drawableResId = R.drawable.ic_dialog_no_palm_icon
                title = context.getString(R.string.RLCAlertNoPalmDetected)
                desc = context.getString(R.string.RLCAlertNoPalmDetectedDesc)
                val layoutParams = icon?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = DensityUtil.dip2px(78F)
                layoutParams.width = DensityUtil.dip2px(78F)
                layoutParams.topMargin = DensityUtil.dip2px(9F)
                icon?.requestLayout()
            }

            9 -> {
                icon?.visibility = View.GONE
                // Swaps the main icon for a separate view, so the drawable set at the end has no
                // visible effect for this code.
                noFingerIconLazy?.visibility = View.VISIBLE
                title = context.getString(R.string.RLCHeartAlertTitle)
                desc = context.getString(R.string.RLCHeartAlertDesc)
            }

            7 -> {
                drawableResId = R.drawable.ic_dialog_no_carmera_icon
                title = context.getString(R.string.RLCAlertNoAccessCamera)
                desc = context.getString(R.string.RLCAlertNoAccessCameraDesc)
                buttonLazy?.text = context.getString(R.string.RLCgotoSettings)
            }

            8 -> {
                drawableResId = R.drawable.ic_dialog_no_album_icon
                title = context.getString(R.string.RLCAlertAccessNoPhotoLibrary)
                desc = context.getString(R.string.RLCAlertAccessNoPhotoLibraryDesc)
                buttonLazy?.text = context.getString(R.string.RLCgotoSettings)
            }

            2 -> {
                drawableResId = R.drawable.ic_dialog_network_icon
                title = context.getString(R.string.RLCAlertNetworkError)
                desc = context.getString(R.string.RLCAlertNetworkErrorDesc)
            }

            4 -> {
                drawableResId = R.drawable.ic_dialog_camera_icon
                title = context.getString(R.string.RLCAlertAccessCamera)
                desc = context.getString(R.string.RLCAlertAccessCameraDesc)
            }

            5 -> {
                drawableResId = R.drawable.ic_dialog_photo_icon
                title = context.getString(R.string.RLCAlertAccessPhotoLibrary)
                desc = context.getString(R.string.RLCAlertAccessPhotoLibraryDesc)
            }

            10 -> {
                icon?.visibility = View.GONE
                title = context.getString(R.string.hsb_alert_push_enable)
                desc = context.getString(R.string.hsb_alert_push_enable_content)
                buttonLazy?.text = context.getString(R.string.hsb_goto_settings)
            }
        }
        // This runs for every code, including those that hide the icon.
        icon?.setImageResource(drawableResId)
        titleLazy?.text = title
        descLazy?.text = desc
    }
}
