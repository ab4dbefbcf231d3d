/*
 * Adds horizontal gaps around purchase option items: 20 dp before the first item, 20 dp after the
 * last and 10 dp after every other item. With three items, positions 0 and 1 get 10 dp on the
 * right and position 2 gets 20 dp.
 */
package app.callback

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.PurchaseProBean
import org.xutils.common.util.DensityUtil

class ItemSpacingDecoration(private val items: ArrayList<PurchaseProBean>) : RecyclerView.ItemDecoration() {

    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A list with a single item gets 20 dp on both sides, since that item is both first and
        // last.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DensityUtil.dip2px(20f)
        }
        // The last index comes from the items list passed in, so it must be the same list the
        // adapter shows.
        if (parent.getChildAdapterPosition(view) == items.size - 1) {
            outRect.right = DensityUtil.dip2px(20f)
        } else {
            outRect.right = DensityUtil.dip2px(10f)
        }
    }
}
