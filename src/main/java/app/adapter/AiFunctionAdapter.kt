/*
 * Binds AiFunctionBean entries to cards showing a Glide-loaded cover, a title and a subtitle, plus
 * an inline video player whose use depends on RemoteConfig.shouldShowPremium(). When the player is
 * used, each bind builds an android.resource URI from the app package name and the item's
 * videosRes, prepares the player, and attaches an AiFunctionCompletionListener that prepares the
 * same URI again when playback ends, so the clip loops. Card taps go to an
 * AiFunctionCardClickListener built with this adapter and the position. The nested decoration adds
 * 20dp side gaps and a bottom gap that is larger for the last item.
 */
package app.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.ads4.RemoteConfig
import app.debug.CommonUtils
import app.model.AiFunctionBean
import com.bumptech.glide.Glide
import com.calranix.relax.heart.databinding.ItemAiFunctionBinding

class AiFunctionAdapter(
    val context: Context,
    val items: ArrayList<AiFunctionBean>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This class only stores the listener; the click listeners created in onBindViewHolder are
     * given the adapter itself.
     */
    var listener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AiFunctionViewHolder(
            ItemAiFunctionBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AiFunctionViewHolder
        Glide.with(context)
            .load(items[position].coverRes)
            .into(viewHolder.binding.itemAiFunctionCover)
        viewHolder.binding.itemAiFunctionTitle.setText(items[position].titleRes)
        viewHolder.binding.itemAiFunctionSubtitle.setText(items[position].subtitleRes)
        // If shouldShowPremium() is false, the player is shown and loaded; otherwise it is
        // released and hidden. Both branches run on every bind, so a recycled holder that played a
        // video has its player released before it is hidden.
        if (!RemoteConfig.shouldShowPremium()) {
            viewHolder.binding.itemAiFunctionPlayer.visibility = View.VISIBLE
            viewHolder.binding.itemAiFunctionPlayer.videoUri =
                "android.resource://${context.packageName}/${items[position].videosRes}".toUri()
            viewHolder.binding.itemAiFunctionPlayer.prepare()
            // The listener captures the bind-time position and is replaced on every rebind, so a
            // recycled holder loops its current item's video.
            viewHolder.binding.itemAiFunctionPlayer.setOnCompletionListener(
                AiFunctionCompletionListener(viewHolder, this, position)
            )
        } else {
            viewHolder.binding.itemAiFunctionPlayer.release()
            viewHolder.binding.itemAiFunctionPlayer.visibility = View.GONE
        }
        viewHolder.binding.itemAiFunctionPlayerCard.setOnClickListener(
            AiFunctionCardClickListener(this, position)
        )
    }

    class AiFunctionViewHolder(val binding: ItemAiFunctionBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(item: AiFunctionBean)
    }

    class AiFunctionSpacingDecoration(val context: Context, val itemCount: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // getChildAdapterPosition gives the adapter index. With itemCount 5, index 4 gets a
            // 30dp bottom gap and indices 0 to 3 get 12dp. itemCount is fixed when the decoration
            // is built, so it has to match the adapter's size.
            if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                outRect.bottom = CommonUtils.dpToPx(30F)
            } else {
                outRect.bottom = CommonUtils.dpToPx(12F)
            }

            outRect.left = CommonUtils.dpToPx(20F)
            outRect.right = CommonUtils.dpToPx(20F)
        }
    }
}
