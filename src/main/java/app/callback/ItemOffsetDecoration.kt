package app.callback

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.debug.CommonUtils

/** Puts 12dp between the rows of a vertical list; the last row gets none below it. */
class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = CommonUtils.dpToPx(12f)
        }
    }
}
