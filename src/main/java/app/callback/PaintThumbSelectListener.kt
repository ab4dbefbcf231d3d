/*
 * Responds to a thumbnail tap on PaintResultActivity. It records the position and refreshes the
 * adapter's highlight, then either shows the cached result or requests a new one.
 */
package app.callback

import android.view.View
import app.adapter.PaintThumbAdapter
import com.calranix.relax.heart.activity.PaintResultActivity

internal class PaintThumbSelectListener(private val activity: PaintResultActivity) :
    PaintThumbAdapter.OnThumbSelectedListener {
    override fun onThumbSelected(position: Int) {
        activity.selectedPosition = position
        activity.thumbAdapter?.apply {
            selectedIndex = position
            notifyDataSetChanged()
        }
        // A missing bitmap starts processPaint with that item's httpType; in that case
        // currentPosition and the lock layout are left unchanged.
        if (activity.bitmapCache[position] == null) {
            val itemList = activity.mItemList
            activity.processPaint(itemList[position].httpType)
        } else {
            activity.currentPosition = activity.selectedPosition
            // A cached result is shown unlocked, so the lock layout is hidden before the bitmap is
            // set.
            activity.getBinding().layoutLock.visibility = View.GONE
            activity.getBinding().ivResult.setImageBitmap(activity.bitmapCache[position])
        }
    }
}
