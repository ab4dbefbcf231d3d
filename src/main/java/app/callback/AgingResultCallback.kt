/*
 * Handles the closing of a bottom sheet on the aging result screen. It moves the selector under
 * the thumbnail for the chosen age and shows that age's image. It reads index, position, the
 * bindings and bitmapCache from the activity and writes currentAge back, so the activity must set
 * index before the sheet closes.
 */
package app.callback

import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.AgingResultActivity

class AgingResultCallback(private val activity: AgingResultActivity) : BaseBottomSheetDialog.SheetListener {

    override fun onDismiss() {
        // Age 60 maps to the center thumbnail with progress 50 and age 80 to the right one with
        // 100; any other value falls to the left thumbnail with 0.
        activity.currentAge = activity.index
        if (activity.currentAge == 60) {
            val startX = activity.getBinding().faceAgingSel.x
            // Centers the selector over the thumbnail: an image at x 300 and 200 wide, with a
            // selector 40 wide, gives a target of 300 + 100 - 20 = 380.
            val targetX = activity.getBinding().faceAgingCenterImage.x + (activity.getBinding().faceAgingCenterImage.width / 2f) - (activity.getBinding().faceAgingSel.width / 2f)
            activity.animateSelection(startX, targetX, activity.position, 50)
        } else if (activity.currentAge == 80) {
            val startX = activity.getBinding().faceAgingSel.x
            val targetX = activity.getBinding().faceAgingRightImage.x + (activity.getBinding().faceAgingRightImage.width / 2f) - (activity.getBinding().faceAgingSel.width / 2f)
            activity.animateSelection(startX, targetX, activity.position, 100)
        } else {
            val startX = activity.getBinding().faceAgingSel.x
            val targetX = activity.getBinding().faceAgingLeftImage.x + (activity.getBinding().faceAgingLeftImage.width / 2f) - (activity.getBinding().faceAgingSel.width / 2f)
            activity.animateSelection(startX, targetX, activity.position, 0)
        }
        // A cached bitmap for the age wins; without one, the shared resultBitmap is shown.
        if (activity.bitmapCache[activity.currentAge] != null) {
            activity.getBinding().ivResult.setImageBitmap(activity.bitmapCache[activity.currentAge])
        } else {
            activity.getBinding().ivResult.setImageBitmap(activity.resultBitmap)
        }
    }


}
