package app.callback

import app.adapter.PaintThumbAdapter as ThumbAdapter
import app.ui.base.BaseBottomSheetDialog
import com.calranix.relax.heart.activity.PaintResultActivity

class PaintResultRefreshCallback(private val activity: PaintResultActivity) : BaseBottomSheetDialog.SheetListener {

    override fun onDismiss() {
        val adapter: ThumbAdapter? = activity.thumbAdapter
        // The adapter may not exist yet; selectedPosition is still synced so both follow
        // currentPosition.
        if (adapter != null) {
            adapter.selectedIndex = activity.currentPosition
            adapter.notifyDataSetChanged()
        }
        activity.selectedPosition = activity.currentPosition
    }
}
