/*
 * Returns a fixed ad unit id string for each banner, interstitial, rewarded and native getter of
 * AdConfig. @Keep stops code shrinking from removing or renaming the class. Both native getters
 * return the same string.
 */
package com.calranix.relax.heart.router

import androidx.annotation.Keep

import ads.AdConfig

@Keep
class AdConfigRouter : AdConfig {

    override fun getBannerDefId(): String = "YOUR_MAX_BANNER_AD_UNIT_ID"
    override fun getBannerDefIdAdmob(): String = "YOUR_ADMOB_BANNER_AD_UNIT_ID"
    override fun getInterDefId(): String = "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID"
    override fun getInterDefIdAdmob(): String = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"
    override fun getRewardDefId(): String = "YOUR_MAX_REWARDED_AD_UNIT_ID"
    override fun getRewardDefIdAdmob(): String = "YOUR_ADMOB_REWARDED_AD_UNIT_ID"
    override fun getAdMaxNative(): String = "YOUR_MAX_NATIVE_AD_UNIT_ID"
    override fun getAdMaxNativeWithAdMob(): String = "YOUR_MAX_NATIVE_AD_UNIT_ID"
}
