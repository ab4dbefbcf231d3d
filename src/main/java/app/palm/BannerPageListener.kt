/*
 * Keeps a purchase banner's page state and video playback in step with a ViewPager. On each page
 * selection it records the page, refreshes the dots, releases every player and prepares the one at
 * position modulo the player count. The nested listener then moves the pager one page forward,
 * with animation, when that video completes.
 */
package app.palm

import androidx.viewpager.widget.ViewPager
import com.calranix.relax.heart.common.views.PlayerView
import com.calranix.relax.heart.views.PurchaseProBannerView

class BannerPageListener(private val banner: PurchaseProBannerView) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        banner.currentPage = position
        PurchaseProBannerView.updateDots(banner)
        banner.videoAdapter?.playerViews?.let {
            for (playerView in it) {
                playerView.release()
            }
            // Positions wrap over the players. With 3 players, page 4 uses index 1 for both the
            // player and its URI.
            val playerView = it[position % it.size]
            // videoUris must be non-null here, and at least as long as the player list.
            playerView.videoUri = banner.videoUris!![position % it.size]
            playerView.prepare()
            it[position % it.size].setOnCompletionListener(BannerVideoCompletionListener(banner))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    class BannerVideoCompletionListener(private val banner: PurchaseProBannerView) : PlayerView.CompletionListener {
        override fun onComplete() {
            banner.binding.videoBanner.apply {
                setCurrentItem(currentItem + 1, true)
            }
        }
    }
}
