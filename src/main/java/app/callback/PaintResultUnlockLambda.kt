/*
 * Shows the large image of the item at selectedPosition in the result view and makes the lock
 * layout visible. selectedPosition must be a valid index into mItemList.
 */
package app.callback

import android.view.View
import com.calranix.relax.heart.activity.PaintResultActivity

class PaintResultUnlockLambda(private val activity: PaintResultActivity) : () -> Unit {

    override fun invoke() {
        activity.binding.ivResult.setImageResource(
            activity.mItemList[activity.selectedPosition].largeRes
        )
        activity.binding.layoutLock.visibility = View.VISIBLE
    }
}
