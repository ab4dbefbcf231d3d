/*
 * Settings screen that shows the app version, wires the back, feedback, terms and privacy buttons,
 * and loads a native ad through the shared NativeAdLoader. The held adId lets onDestroy destroy
 * that ad through the loader, and releaseNativeAd clears it so a second call does nothing.
 */
package com.calranix.relax.heart.activity

import app.ads2.NativeAdLoader
import app.ui.base.BaseActivity
import app.callback.ActionClickListener
import app.callback.SettingNativeAdListener
import app.callback.ViewClickListener
import com.applovin.mediation.MaxAd
import com.calranix.relax.heart.databinding.ActivitySettingBinding
import app.debug.AppInfo
import app.ads.AdLoadListenerWrapper
import app.ads.AdId

open class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * While this is null, initViews requests an ad with a listener attached.
     */
    var adId: AdId? = null

    override fun initViews() {
        // This first request carries no listener; a second, listener-backed request follows below
        // when adId is null.
        NativeAdLoader.get().loadAd(null)
        binding.tvVersionName.text = "v${AppInfo.getVersionName()}"
        binding.btnBack.setOnClickListener(com.applovin.impl.mediation.debugger.ui.a.l_2(this, 8))
        binding.btnFeedback.setOnClickListener(ActionClickListener(this, 7))
        binding.btnTerms.setOnClickListener(ViewClickListener(this, 6))
        binding.btnPrivacy.setOnClickListener(com.applovin.impl.a.a.b.a.ClickDispatcher(this, 6))
        if (adId == null) {
            val listener = SettingNativeAdListener(this)
            NativeAdLoader.get().loadAd(AdLoadListenerWrapper(listener))
        }
    }

    fun releaseNativeAd() {
        // Destroys the ad only when the loader has state and the held value is a MaxAd; adId is
        // cleared either way.
        adId?.let { id ->
            NativeAdLoader.get().nativeState?.takeIf {
                id.value is MaxAd
            }?.nativeAdLoader?.destroy(id.value as MaxAd)
            adId = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseNativeAd()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
