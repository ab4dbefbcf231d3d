/*
 * Pages through a fixed set of PlayerView instances built in init, one per URI and each prepared
 * up front. getCount reports Int.MAX_VALUE, and instantiateItem maps each position onto the list
 * with a modulo, sets the URI again, prepares the player again and moves the view into the
 * container. destroyItem does nothing, so a view stays in the container until a later
 * instantiateItem detaches it.
 */
package app.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.calranix.relax.heart.common.views.PlayerView

class VideoPagerAdapter(val context: Context, val uris: MutableList<Uri>) :
    PagerAdapter() {
    val playerViews: ArrayList<PlayerView> = arrayListOf()

    // Practically endless paging; positions wrap around the URI list
    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With 3 URIs, position 7 maps to index 1. An empty uris list would make this modulo throw
        // an ArithmeticException.
        val itemPosition = position % uris.size
        val playerView: PlayerView = playerViews[itemPosition]
        playerView.videoUri = uris[itemPosition]
        playerView.prepare()
        // A view can have only one parent, so the shared player is removed from its old parent
        // before being added at index 0.
        val parentView = playerView.parent as ViewGroup?
        parentView?.removeView(playerView)
        container.addView(playerView, 0)
        return playerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    init {
        for (uri in uris) {
            val playerView = PlayerView(context)
            playerViews.add(playerView)
            playerView.videoUri = uri
            playerView.prepare()
        }
    }
}
