/*
 * Adds horizontal gaps around purchase items in a RecyclerView: 20 dp before the first item, 16 dp
 * after every item but the last, and 20 dp after the last one.
 */
package app.callback

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.PurchaseProBean
import org.xutils.common.util.DensityUtil

class ItemSpacingDecoration2(private val items: List<PurchaseProBean>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DensityUtil.dip2px(20f)
        }
        // With one item, both of its edges get 20 dp; with three items, the right gaps are 16, 16
        // and 20 dp.
        if (parent.getChildAdapterPosition(view) == items.size - 1) {
            outRect.right = DensityUtil.dip2px(20f)
        } else {
            outRect.right = DensityUtil.dip2px(16f)
        }
    }
}
