/*
 * Gives every choice row 28dp of inset on both sides and 20dp below, the last row included;
 * QuizTestPagerAdapter adds it once per choice list.
 */
package app.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.xutils.common.util.DensityUtil

// 作为顶级类
class QuizTestSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        outRect.right = DensityUtil.dip2px(28f)
        outRect.left = DensityUtil.dip2px(28f)
        outRect.bottom = DensityUtil.dip2px(20f)
    }
}
