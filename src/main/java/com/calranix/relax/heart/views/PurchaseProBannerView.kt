/*
 * Shows the purchase screen's banner in one of two modes, chosen by RemoteConfig.isShiFlagged().
 * One mode is a ViewPager2 carousel of fixed feature images. The other is a ViewPager of bundled
 * raw videos, ordered so the one matching bannerType comes first. setupBanner must run before any
 * paging or dot update, because it fills imageList or videoUris, sets showingVideo, installs the
 * adapter and builds one dot per entry. The page listeners then write currentPage and call
 * updateDots, which reads that same list to highlight a dot. The back button sends clicks to
 * onBackListener, and its alpha comes from remote-config rules.
 */
package com.calranix.relax.heart.views

import android.animation.ObjectAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.adapter.PurchaseCheckBannerAdapter
import app.adapter.VideoPagerAdapter
import com.calranix.relax.heart.databinding.ViewPurchaseProBannerBinding
import com.future.me.face.R
import app.ads4.RemoteConfig
import app.analytics.Analytics
import app.model.PurchaseProBean
import org.xutils.common.util.DensityUtil

class PurchaseProBannerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Page index last reported by a page listener; the highlighted dot is the one at currentPage %
     * list size.
     */
    var currentPage = 0
    /**
     * Picks which list, videoUris or imageList, sizes the dots in setupBanner and updateDots.
     */
    private var showingVideo = false

    var imageList: ArrayList<PurchaseProBean>? = null
    var videoUris: MutableList<Uri>? = null

    private var lastUpdate = 0L

    /**
     * Inflating with this view as the parent attaches the layout's children here before they are
     * bound.
     */
    val binding =
        ViewPurchaseProBannerBinding.bind(
            View.inflate(context, R.layout.view_purchase_pro_banner, this)
        )

    /**
     * An alpha of exactly 0 is the hidden state that showCloseButton checks before it does
     * anything.
     */
    val backAlpha
        get() = binding.ivBack.alpha

    /**
     * Picks the preview video that goes first and, for types 2 and 6, whether the close button
     * starts hidden.
     */
    private var bannerType: Int = 0

    init {
        binding.ivBack.setOnClickListener {
            onBackListener?.invoke()
        }
    }

    /**
     * Does nothing unless the button is fully transparent. A duration of 0 or less sets
     * closeOpacity at once; otherwise the alpha fades from 0, e.g. closeOpacity 0.6 with duration
     * 300 reaches 0.6 after 300 ms. The delay applies only when withDelay is true and
     * closeAnimeDelay is positive.
     */
    fun showCloseButton(withDelay: Boolean) {
        if (binding.ivBack.alpha != 0f) return

        val closeOpacity = RemoteConfig.params.closeOpacity
        val closeAnimeDuration = RemoteConfig.params.closeAnimeDuration
        val closeAnimeDelay = RemoteConfig.params.closeAnimeDelay

        if (closeAnimeDuration <= 0) {
            binding.ivBack.alpha = closeOpacity
        } else {
            val animator = ObjectAnimator.ofFloat(binding.ivBack, "alpha", 0f, closeOpacity)
            animator.duration = closeAnimeDuration

            if (withDelay && closeAnimeDelay > 0) {
                animator.startDelay = closeAnimeDelay
            }

            animator.start()
        }
    }

    fun setupBanner(type: Int) {
        bannerType = type

        val remoteConfig = RemoteConfig.params
        // Image mode: seven fixed entries, each holding a title string, an image and a subtitle
        // string.
        if (RemoteConfig.isShiFlagged()) {
            binding.ivBanner.visibility = View.VISIBLE
            binding.videoBanner.visibility = View.GONE

            showingVideo = false
            imageList = ArrayList<PurchaseProBean>()
            imageList?.add(PurchaseProBean(R.string.RLCPalm_n, R.drawable.ic_banner_pro_palm_reading_image, R.string.RLCPalmSubtitle))
            imageList?.add(PurchaseProBean(R.string.RLCBaby_n, R.drawable.ic_banner_pro_baby_prediction_image, R.string.RLCBabySubtitle))
            imageList?.add(PurchaseProBean(R.string.RLCGender_n, R.drawable.ic_banner_pro_convert_gender_image, R.string.RLCGenderSubtitle))
            imageList?.add(PurchaseProBean(R.string.RLCPaint_n, R.drawable.ic_banner_pro_face_swap_image, R.string.RLCPaintSubtitle))
            imageList?.add(PurchaseProBean(R.string.RLCTest_n, R.drawable.ic_banner_pro_quiz_image, R.string.RLCTestSubtitle))
            imageList?.add(PurchaseProBean(R.string.RLCHeartRate_n, R.drawable.ic_banner_pro_heart_rate_image, R.string.RLCHeartRateSubtitle))
            imageList?.add(PurchaseProBean(R.string.RLCAging_n, R.drawable.ic_banner_pro_time_travel_image, R.string.RLCAgingSubtitle))
            (binding.ivBanner.getChildAt(0) as RecyclerView?)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            binding.ivBanner.adapter = PurchaseCheckBannerAdapter(context, imageList!!)
            // onPageScrolled fires during swipes, so the dots follow the scroll at once and are
            // refreshed again 5000 ms later.
            binding.ivBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    currentPage = position
                    binding.ivBanner.postDelayed({
                        updateDots()
                    }, 5000)
                    updateDots()
                }
            })
            // Jumps to the first image without animating.
            binding.ivBanner.setCurrentItem(INITIAL_INDEX, false)
        } else {
            showingVideo = true
            binding.ivBanner.visibility = View.GONE
            binding.videoBanner.visibility = View.VISIBLE

            // Name part of the video that should be shown first for this banner type
            val preview = when (bannerType) {
                // For example, type 11 gives "palm". Unlisted types give an empty string, which
                // leaves the video order unchanged.
                11 -> {
                    "palm"
                }
                10 -> {
                    "baby"
                }
                14 -> {
                    "gender"
                }
                13 -> {
                    "paint"
                }
                12 -> {
                    "heart"
                }
                9 -> {
                    "aging"
                }
                else -> {
                    ""
                }
            }

            // When the remote list is null or empty, six built-in names are used instead.
            var videos = remoteConfig.videos as MutableList<String>?
            if (videos == null || videos.size <= 0) {
                videos = arrayListOf<String>().apply {
                    add("rlc_premium_aging")
                    add("rlc_premium_gender")
                    add("rlc_premium_baby")
                    add("rlc_premium_heart")
                    add("rlc_premium_paint")
                    add("rlc_premium_palm")
                }
            }
            // Cuts each name at its first dot, e.g. "rlc_premium_palm.mp4" becomes
            // "rlc_premium_palm", so it can be looked up as a raw resource name.
            val videosClean = arrayListOf<String>()
            for (video in videos) {
                var name = video
                val index = name.indexOf(".")
                if (index != -1) {
                    name = name.substring(0, index)
                }
                videosClean.add(name)
            }
            // Moves the first name containing the keyword to the front. For type 11 with the
            // built-in list, "rlc_premium_palm" moves from index 5 to index 0. When no name
            // matches, index 0 is moved onto itself.
            if (preview.isNotEmpty()) {
                var previewIndex = videosClean.indexOfFirst { it.contains(preview) }
                if (previewIndex == -1) {
                    previewIndex = 0
                }
                val previewVideo = videosClean[previewIndex]
                videosClean.remove(previewVideo)
                videosClean.add(0, previewVideo)
            }
            videoUris = arrayListOf<Uri>().apply {
                videosClean.forEach {
                    val uri = Analytics.instances.resources.getIdentifier(it, "raw", Analytics.instances.packageName)
                    val uri2 = Uri.parse("android.resource://${Analytics.instances.packageName}/$uri")
                    add(uri2)
                }
            }
            // The listener is removed before it is added, so calling setupBanner again does not
            // attach it twice. Calling onPageSelected(0) by hand resets currentPage and the dots
            // even when the pager reports no change.
            videoUris!!.let {
                videoAdapter = VideoPagerAdapter(context, it)
                binding.videoBanner.adapter = videoAdapter
                binding.videoBanner.removeOnPageChangeListener(pageChangeCallback)
                binding.videoBanner.addOnPageChangeListener(pageChangeCallback)
                binding.videoBanner.setCurrentItem(0)
                pageChangeCallback.onPageSelected(0)
            }
        }

        // Rebuilds the dots: one per entry, solid at currentPage % size and half-white elsewhere,
        // with a 5 dp gap before every dot but the first. For example, with 6 videos and
        // currentPage 0, the first dot is solid and the other five are faded.
        binding.bannerDotsLinear.removeAllViews()
        val size = if (showingVideo) {
            videoUris!!.size
        } else {
            imageList!!.size
        }
        for (i in 0 until size) {
            val image = ImageView(context)
            if (i == currentPage % size) {
                image.setImageResource(R.drawable.shape_white_circle_8dp)
            } else {
                image.setImageResource(R.drawable.shape_white_50_circle_8dp)
            }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (i > 0) {
                params.leftMargin = DensityUtil.dip2px(5f)
            }
            image.layoutParams = params
            binding.bannerDotsLinear.addView(image)
        }

        // Back-button alpha: 0.8 in image mode; 0.6 when isAqRestricted; types 2 and 6 start at 0;
        // every other type gets 0.6.
        val remoteParams = RemoteConfig.params
        if (RemoteConfig.isShiFlagged()) {
            binding.ivBack.alpha = 0.8f
        } else {
            if (RemoteConfig.isAqRestricted) {
                binding.ivBack.alpha = 0.6f
            } else {
                if (bannerType == 2 || bannerType == 6) {
                    binding.ivBack.alpha = 0f
                    // Fades in only when fp <= 0 and not both canShowPromo() and closeQL <= 0. For
                    // example, fp 0 with no promo fades in, while fp 0 with promo and closeQL 0
                    // stays at 0 until showCloseButton is called.
                    val fp = remoteParams.fp
                    val qC = remoteParams.closeQL
                    val cPro = RemoteConfig.canShowPromo()
                    val anime = (fp <= 0)
                    val animeBtn = if (cPro) { qC <= 0 } else { false }
                    if (anime && !animeBtn) {
                        showCloseButton(true)
                    }
                } else {
                    binding.ivBack.alpha = 0.6F
                }
            }
        }
    }

    /**
     * Only recolours the existing dot views and never adds or removes them, so it relies on
     * setupBanner having built them.
     */
    private fun updateDots() {
        for (i in 0 until binding.bannerDotsLinear.childCount) {
            val imageView = binding.bannerDotsLinear.getChildAt(i) as ImageView
            val size = if (showingVideo) {
                videoUris!!.size
            } else {
                imageList!!.size
            }
            if (i == currentPage % size) {
                imageView.setImageResource(R.drawable.shape_white_circle_8dp)
            } else {
                imageView.setImageResource(R.drawable.shape_white_50_circle_8dp)
            }
        }
    }

    /**
     * Set only in video mode; stays null for the image carousel.
     */
    var videoAdapter: VideoPagerAdapter? = null

    /**
     * Serves the video ViewPager. Keeping it as a field lets setupBanner remove this same instance
     * before adding it again.
     */
    private val pageChangeCallback = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            updateDots()
        }
    }

    @JvmField var onBackListener: (() -> Unit)? = null

    fun setOnBackListener(callBack: () -> Unit) {
        onBackListener = callBack
    }

    companion object {
        /**
         * Page the image carousel opens on.
         */
        const val INITIAL_INDEX = 0

        /** Marks the banner's current page among its dots. */
        @JvmStatic
        fun updateDots(banner: PurchaseProBannerView) = banner.updateDots()
    }
}
