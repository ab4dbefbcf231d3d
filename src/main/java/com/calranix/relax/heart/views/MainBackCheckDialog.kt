/*
 * Inflates a layout holding an ad card and two buttons. Cancel runs the callback given to
 * setOnCancelClick, and exit finishes the host activity together with the activities below it that
 * share its affinity. The first time the view becomes visible while nativeAd is null, it requests
 * a native ad with a listener wrapping MainBackAdCallback. Whenever the view is hidden, any ad
 * held in nativeAd is destroyed and cleared. Visibility changes therefore drive the ad's
 * lifecycle, so hosts should show and hide this view through setVisibility.
 */
package com.calranix.relax.heart.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.applovin.mediation.MaxAd
import com.future.me.face.R

import app.ads.AdLoadListenerWrapper
import app.ads2.NativeAdLoader
import app.ads.AdId
import app.palm.MainBackAdCallback

class MainBackCheckDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private var cancelClick: Function0<Unit>? = null
    var nativeAd: AdId? = null
    var hasShown = false
    var adContainer: CardView
    private var cancelButton: TextView
    private var exitButton: TextView

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_main_back_check, this, true)
        adContainer = view.findViewById<CardView>(R.id.main_back_ad_container)!!
        cancelButton = view.findViewById<TextView>(R.id.main_back_cancel)!!
        exitButton = view.findViewById<TextView>(R.id.main_back_exit)!!

        cancelButton.setOnClickListener {
            cancelClick?.invoke()
        }

        // Only an Activity context can be finished; with any other context, exit does nothing.
        exitButton.setOnClickListener {
            (context as? Activity)?.finishAffinity()
        }

        NativeAdLoader.get().loadAd(null)
    }

    /**
     * The ad is handed to destroy only when it is a MaxAd and the loader's nativeState exists, but
     * nativeAd is cleared whenever it was set.
     */
    fun destroyAd() {
        nativeAd?.let {
            val nativeAdLoader = NativeAdLoader.get().nativeState
            if (nativeAdLoader != null) {
                it.ad?.let { ad ->
                    if (ad is MaxAd) nativeAdLoader.nativeAdLoader?.destroy(ad)
                }
            }
            nativeAd = null
        }
    }

    /** The cancel action, run once the dialog has been hidden. */
    val onDismissed: Function0<Unit>?
        get() = cancelClick

    fun setOnCancelClick(cancelClick: Function0<Unit>) {
        this.cancelClick = cancelClick
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            // hasShown never resets, so showing the view again after a hide requests no new ad
            // here.
            if (!hasShown) {
                hasShown = true
                nativeAd ?: run {
                    NativeAdLoader.get().loadAd(AdLoadListenerWrapper(MainBackAdCallback(this)))
                }
            }
        } else {
            destroyAd()
        }
    }
}
