package config

import com.calranix.relax.heart.ad.bean.AdSpecialAdConfigBean

/** The ad-unit ids and special-ad rules that remote config gives (GlobalParamsBean). */
interface AdConfig {
    val adMaxNative: String?
    val adMaxNativeWithAdMob: String?
    val adMaxInterstitial: String?
    val adMaxInterstitialWithAdmob: String?
    val adMaxReward: String?
    val adMaxRewardWithAdmob: String?
    val adMaxBannerWithAdmob: String?
    val adMaxBanner: String?
    fun getTargetSpecialAdConfig(adType: Int): AdSpecialAdConfigBean?
}
