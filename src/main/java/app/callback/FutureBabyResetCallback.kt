/*
 * When the bottom sheet closes, this returns FutureBabyActivity to its empty state: placeholder
 * parent images, skin type 0 and a disabled pick button.
 */
package app.callback

import android.view.View
import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.FutureBabyActivity
import com.future.me.face.R

class FutureBabyResetCallback(private val activity: FutureBabyActivity) : BaseBottomSheetDialog.SheetListener {
    override fun onDismiss() {
        activity.binding.tvBabyNum.visibility = View.GONE
        activity.binding.tvBabyBtn.visibility = View.VISIBLE
        // Half alpha together with isEnabled false leaves the button on screen but unusable until
        // something enables it again.
        activity.binding.tvBabyBtn.alpha = 0.5f
        activity.binding.tvBabyBtn.isEnabled = false

        activity.skinType = 0
        activity.binding.ivBabyMotherImage.setImageResource(R.drawable.ic_future_mother_image)
        activity.binding.ivBabyFatherImage.setImageResource(R.drawable.ic_future_father_image)
    }
}
