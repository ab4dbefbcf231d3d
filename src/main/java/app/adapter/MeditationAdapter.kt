/*
 * Binds meditation items to cards showing a cover image, a title and a lock badge. The badge is
 * shown only when the item is locked and RelaxAdHelper.isMeditationAdShow returns false for the
 * item's audio. Otherwise the badge is INVISIBLE, which keeps its space. Cover taps go to a
 * MeditationClickListener built with the adapter and the position. MeditationSpacingDecoration
 * sets only horizontal offsets: a 20dp outer gap at both ends of the list and a 12dp gap after
 * each card.
 */
package app.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.debug.CommonUtils
import com.calranix.relax.heart.bean.MeditationItemBean
import com.calranix.relax.heart.databinding.ItemHomeMeditationBinding
import com.calranix.relax.heart.helper.RelaxAdHelper

class MeditationAdapter(
    val context: Context,
    val items: MutableList<MeditationItemBean>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnMeditationClickListener? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MeditationViewHolder(
            ItemHomeMeditationBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MeditationViewHolder
        viewHolder.binding.itemHomeMeditationCover.setImageResource(items[position].resImage)
        viewHolder.binding.itemHomeMeditationTitle.setText(items[position].title)
        // Both branches set visibility, so a recycled holder never carries a stale lock state from
        // an earlier item.
        if (items[position].is_locked && !RelaxAdHelper.isMeditationAdShow(items[position].audio)) {
            viewHolder.binding.itemHomeMeditationLock.visibility = View.VISIBLE
        } else {
            viewHolder.binding.itemHomeMeditationLock.visibility = View.INVISIBLE
        }
        viewHolder.binding.itemHomeMeditationCover.setOnClickListener(
            MeditationClickListener(
                this, position
            )
        )
    }

    class MeditationViewHolder(val binding: ItemHomeMeditationBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnMeditationClickListener {
        fun onItemClick(bean: MeditationItemBean)
    }

    class MeditationSpacingDecoration(val context: Context, val itemCount: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // With itemCount 4, index 0 gets 20dp left and 12dp right, index 3 gets 20dp right,
            // and indices 1 and 2 get 12dp right. With itemCount 1, index 0 matches the first
            // branch, so the only card ends with a 12dp right gap.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = CommonUtils.dpToPx(20F)
                outRect.right = CommonUtils.dpToPx(12F)
            } else if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                outRect.right = CommonUtils.dpToPx(20F)
            } else {
                outRect.right = CommonUtils.dpToPx(12F)
            }
        }
    }
}
