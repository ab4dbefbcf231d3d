/*
 * Shows a row of paint result thumbnails with a selection marker over the entry at selectedIndex.
 * Entry 0 is drawn from its largeBitmap and the later entries from their thumbRes resources. Each
 * row's click goes to a PaintThumbClickListener given the adapter and the position. Because bind
 * reads selectedIndex, code that changes that field must also notify the adapter for the marker to
 * move. PaintThumbSpacingDecoration pads 20dp at both ends of the row and 6dp between items.
 */
package app.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.debug.CommonUtils
import app.model.PaintResultItemBean
import com.calranix.relax.heart.databinding.ItemPaintThumbBinding

class PaintThumbAdapter(
    val context: Context,
    val thumbs: MutableList<PaintResultItemBean>,
) :
    RecyclerView.Adapter<PaintThumbAdapter.PaintThumbViewHolder>() {
    var listener: OnThumbSelectedListener? = null
    /**
     * Adapter index whose marker is VISIBLE. It starts at 0, the bitmap-backed entry.
     */
    var selectedIndex = 0
    override fun getItemCount(): Int {
        return thumbs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaintThumbViewHolder {
        return PaintThumbViewHolder(
            ItemPaintThumbBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PaintThumbViewHolder, position: Int) {
        // The first entry shows the generated bitmap, the rest bundled thumbnails
        if (position == 0) {
            holder.binding.itemPaintThumbThumb.setImageBitmap(thumbs[position]!!.largeBitmap)
        } else {
            holder.binding.itemPaintThumbThumb.setImageResource(thumbs[position]!!.thumbRes)
        }
        // Both branches run, so a recycled holder drops a marker left over from another position.
        // INVISIBLE keeps the marker's layout space.
        if (position == selectedIndex) {
            holder.binding.itemPaintThumbSelect.visibility = View.VISIBLE
        } else {
            holder.binding.itemPaintThumbSelect.visibility = View.INVISIBLE
        }
        // The listener is rebuilt each bind so it carries the holder's current position.
        holder.itemView.setOnClickListener(PaintThumbClickListener(this, position))
    }

    class PaintThumbViewHolder(val binding: ItemPaintThumbBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnThumbSelectedListener {
        fun onThumbSelected(index: Int)
    }

    class PaintThumbSpacingDecoration(val context: Context, val itemCount: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // With itemCount 3, index 0 gets 20dp left and 6dp right, index 1 gets 6dp right, and
            // index 2 gets 20dp right. itemCount is fixed when the decoration is constructed.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = CommonUtils.dpToPx(20F)
                outRect.right = CommonUtils.dpToPx(6F)
            } else if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                outRect.right = CommonUtils.dpToPx(20F)
            } else {
                outRect.right = CommonUtils.dpToPx(6F)
            }
        }
    }
}
