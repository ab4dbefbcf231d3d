/*
 * Looping hook for an AiFunctionAdapter row. It holds the holder, the adapter and the bind-time
 * position, and on completion looks up items[position].videosRes again, rebuilds the resource URI
 * and prepares the player again.
 */
package app.adapter

import androidx.core.net.toUri
import app.adapter.AiFunctionAdapter.AiFunctionViewHolder
import com.calranix.relax.heart.common.views.PlayerView

class AiFunctionCompletionListener(
    val holder: AiFunctionViewHolder, val adapter: AiFunctionAdapter,
    val position: Int,
) : PlayerView.CompletionListener {
    // Restarts the item's video once playback has finished
    override fun onComplete() {
        holder.binding.itemAiFunctionPlayer.videoUri =
            "android.resource://${adapter.context.packageName}/${adapter.items[position].videosRes}".toUri()
        holder.binding.itemAiFunctionPlayer.prepare()
    }
}
