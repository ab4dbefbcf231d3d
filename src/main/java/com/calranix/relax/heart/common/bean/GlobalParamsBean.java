/*
 * Holds app-wide configuration whose fields map to JSON keys through SerializedName annotations,
 * and implements AdConfig by returning ad unit ids and per-ad-type special configs. The no-arg
 * constructor seeds defaults, so a key missing from the JSON keeps its default when Gson builds
 * the object through that constructor. Some boxed fields, such as timeRemoteDataFresh and
 * timeWorkRunInterval, get no default and stay null. checkProperty has to run before the
 * getDefaultProduct methods, which read vipModels.shModel without null checks and resolve its ids
 * against vipProducts by itemId.
 */
package com.calranix.relax.heart.common.bean;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import provider.AdIdProvider;

import com.calranix.relax.heart.ad.bean.AdIdGapTimesBean;
import com.calranix.relax.heart.ad.bean.AdSpecialAdConfigBean;
import com.google.gson.annotations.SerializedName;

import app.debug.DebugLog;

import config.AdConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public class GlobalParamsBean implements AdConfig {

    /**
     * Substrings that VipProduct looks for in store product ids; month and year are tested before
     * the week prefix because "vip" also occurs inside "vipmonth" and "vipyear".
     */
    public static final String PREFIX_YEAR = "vipyear";
    public static final String PREFIX_MONTH = "vipmonth";
    public static final String PREFIX_WEEK = "vip";

    @SerializedName("version")
    public String version = null;

    @SerializedName("videos")
    public List<String> videos = null;

    @SerializedName("vip_products")
    public List<VipProduct> vipProducts;

    @SerializedName("vip_offer_token_tag")
    public String vipOfferTokenTag = "freetrial";

    @SerializedName("aq")
    public String aq;

    /**
     * The two values that sh and aq take by default; the constructor picks between them for sh and
     * sets aq to SH_SHI.
     */
    public static final String SH_FOU = "fou";
    public static final String SH_SHI = "shi";

    @SerializedName("sh")
    public String sh;

    @SerializedName("fp")
    public int fp;

    /**
     * No default is set for this field or the next, so both stay null unless the JSON supplies
     * them and must be checked before unboxing.
     */
    @SerializedName("duration_remote_data_fresh")
    public Long timeRemoteDataFresh;

    @SerializedName("time_work_run_interval")
    public Long timeWorkRunInterval;

    @SerializedName("close_anime_duration")
    public long closeAnimeDuration;

    @SerializedName("close_anime_delay")
    public long closeAnimeDelay;

    @SerializedName("purchase_show_interval")
    public long purchaseShowInterval;

    /**
     * A percentage that getCloseOpacity turns into an alpha; the default of 40 gives 0.4.
     */
    @SerializedName("close_op")
    public int closeOp;

    @SerializedName("close_ql")
    public int closeQL;

    /**
     * Null until the JSON supplies it or checkProperty creates it; the default-product getters
     * dereference it directly.
     */
    @SerializedName("vip_modes")
    public VipModel vipModels;

    @SerializedName("purchase_view_show_interval")
    public Long purchaseViewShowInterval;

    @SerializedName("ignore_server_order_result")
    public Boolean ignoreServerOrderResult;

    @SerializedName("times_interstitial_key_point")
    public Integer timesInterstitialKeyPoint;

    @SerializedName("inter_key_point_ql")
    public Integer interKeyPointQl;

    @SerializedName("inter_ad_is_open")
    public boolean interAdIsOpen;

    @SerializedName("ad_remove_interstitial_count")
    public Integer adRemoveInterstitialCount;

    @SerializedName("ad_splash_load_sync_timeout")
    public Long adSplashTimeoutSyncSecond;

    @SerializedName("ad_max_native")
    public String adMaxNative;

    @SerializedName("ad_max_native_with_admob")
    public String adMaxNativeWithAdMob;

    @SerializedName("ad_max_interstitial")
    public String adMaxInterstitial;

    @SerializedName("ad_max_interstitial_with_admob")
    public String adMaxInterstitialWithAdmob;

    @SerializedName("ad_max_reward")
    public String adMaxReward;

    @SerializedName("ad_max_reward_with_admob")
    public String adMaxRewardWithAdmob;

    @SerializedName("ad_max_banner_with_admob")
    public String adMaxBannerWithAdmob;

    @SerializedName("ad_max_banner")
    public String adMaxBanner;

    /**
     * getAdSplashCacheInterval unboxes this field, so a null value here makes that getter throw.
     */
    @SerializedName("ad_splash_cache_interval")
    public Long adSplashCacheInterval;

    @SerializedName("ad_special_config_banner")
    public AdSpecialAdConfigBean adSpecialConfigBanner;

    @SerializedName("ad_special_config_interstitial")
    public AdSpecialAdConfigBean adSpecialConfigInterstitial;

    @SerializedName("ad_special_config_native")
    public AdSpecialAdConfigBean adSpecialConfigNative;

    @SerializedName("ad_special_config_reward")
    public AdSpecialAdConfigBean adSpecialConfigReward;

    @SerializedName("ad_special_config_splash")
    public AdSpecialAdConfigBean adSpecialConfigSplash;

    @SerializedName("remove_ad_promote_gap")
    public Long removeAdPromoteGap;


    public GlobalParamsBean() {
        // Compares the current time in epoch seconds with a fixed cutoff: after it sh defaults to
        // SH_FOU, otherwise to SH_SHI. A value for sh in the JSON still replaces this.
        if (System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS > 1700794800L) {
            sh = SH_FOU;
        } else {
            sh = SH_SHI;
        }
        fp = 0;

        closeAnimeDuration = 4000;
        closeAnimeDelay = 4000;
        purchaseShowInterval = 0;
        closeOp = 40;
        closeQL = 0;
        ignoreServerOrderResult = false;
        aq = SH_SHI;

        timesInterstitialKeyPoint = 5;
        interKeyPointQl = 1;

        interAdIsOpen = false;
        adRemoveInterstitialCount = 5;

        // 5 * 1000L stores 5000.
        adSplashTimeoutSyncSecond = 5 * 1000L;

        // Each ad unit id default comes from the AdIdProvider singleton, so building this bean
        // calls getInstance() eight times and depends on that provider being usable.
        adMaxNative = AdIdProvider.getInstance().getAdMaxNative();
        adMaxNativeWithAdMob = AdIdProvider.getInstance().getAdMaxNativeWithAdMob();
        adMaxInterstitial = AdIdProvider.getInstance().getInterDefId();
        adMaxInterstitialWithAdmob = AdIdProvider.getInstance().getInterDefIdAdmob();
        adMaxReward = AdIdProvider.getInstance().getRewardDefId();
        adMaxRewardWithAdmob = AdIdProvider.getInstance().getRewardDefIdAdmob();
        adMaxBannerWithAdmob = AdIdProvider.getInstance().getBannerDefIdAdmob();
        adMaxBanner = AdIdProvider.getInstance().getBannerDefId();

        adSplashCacheInterval = DebugLog.HOUR;

        // Each ad type gets its own instance from a separate call, so editing one, such as the
        // banner config, leaves the other four unchanged.
        adSpecialConfigBanner = getDefaultSpecialAdConfig();
        adSpecialConfigInterstitial = getDefaultSpecialAdConfig();
        adSpecialConfigNative = getDefaultSpecialAdConfig();
        adSpecialConfigReward = getDefaultSpecialAdConfig();
        adSpecialConfigSplash = getDefaultSpecialAdConfig();

        removeAdPromoteGap = DebugLog.HOUR * 3;
        // Uses DateUtils.HOUR_IN_MILLIS, which is 3,600,000, where the neighbouring defaults use
        // DebugLog.HOUR.
        purchaseViewShowInterval = DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Builds a new config on each call, with an installed gap of 24 DebugLog.HOUR and three
     * gap/show-count steps in rising gap order: 10 minutes with 1, one hour with 2, and 24 hours
     * with 5.
     */
    private AdSpecialAdConfigBean getDefaultSpecialAdConfig() {
        AdSpecialAdConfigBean bean = new AdSpecialAdConfigBean();
        bean.setAdSpecialIdInstalledGapTime(DebugLog.HOUR * 24);

        List<AdIdGapTimesBean> adIdGapTimes = new ArrayList<>();
        adIdGapTimes.add(new AdIdGapTimesBean(DebugLog.MINUTE * 10, 1));
        adIdGapTimes.add(new AdIdGapTimesBean(DebugLog.HOUR, 2));
        adIdGapTimes.add(new AdIdGapTimesBean(DebugLog.HOUR * 24, 5));
        bean.setAdSpecialIdGapTimesList(adIdGapTimes);

        return bean;
    }

    // 设置默认属性
    public void checkProperty(Context context) {
        // Fills only the missing parts, outer object first, because the shModel and qdModel checks
        // dereference vipModels. qlModel is never filled and may stay null, and the default
        // qdModel has showPrice false.
        if (vipProducts == null) {
            vipProducts = VipProduct.getDefault(context);
        }
        if (vipModels == null) {
            vipModels = new VipModel();
        }
        if (vipModels.shModel == null) {
            vipModels.shModel = new VipModel.VipSHModel();
        }
        if (vipModels.qdModel == null) {
            vipModels.qdModel = VipModel.VipQDModel.getDefault();
        }
    }

    /**
     * Resolves the year id from shModel through getProductById; with all defaults, "year" matches
     * the VipProduct whose productId ends in ".vipyear". This needs vipModels and shModel to be
     * set, which checkProperty ensures.
     */
    @Nullable
    public VipProduct getDefaultProductYear() {
        return this.getProductById(vipModels.shModel.year);
    }

    @Nullable
    public VipProduct getDefaultProductMonth() {
        return this.getProductById(vipModels.shModel.month);
    }

    @Nullable
    public VipProduct getDefaultProductWeek() {
        return this.getProductById(vipModels.shModel.week);
    }

    /**
     * Scans the list for a matching itemId, not productId, and returns the first match, so any
     * later duplicates are ignored; a null list or a null or empty id gives null. Every listed
     * product needs a non-null itemId, since equals is called on it.
     */
    @Nullable
    public VipProduct getProductById(@Nullable String productId) {
        if (this.vipProducts == null || TextUtils.isEmpty(productId)) {
            return null;
        }
        for (VipProduct product : this.vipProducts) {
            if (product.itemId.equals(productId)) {
                return product;
            }
        }
        return null;
    }

    /**
     * Divides the percentage by 100 and clamps the result to [0, 1]: 40 gives 0.4, 150 gives 1 and
     * -5 gives 0.
     */
    public float getCloseOpacity() {
        return Math.min(Math.max(closeOp / 100f, 0f), 1);
    }

    /**
     * This getter and the other AdConfig id getters return the field as stored, with no fallback
     * to the AdIdProvider defaults.
     */
    @Override
    @NonNull
    public String getAdMaxNative() {
        return adMaxNative;
    }

    @Override
    @NonNull
    public String getAdMaxNativeWithAdMob() {
        return adMaxNativeWithAdMob;
    }

    @Override
    @NonNull
    public String getAdMaxInterstitial() {
        return adMaxInterstitial;
    }

    @Override
    @NonNull
    public String getAdMaxInterstitialWithAdmob() {
        return adMaxInterstitialWithAdmob;
    }

    @Override
    @NonNull
    public String getAdMaxReward() {
        return adMaxReward;
    }

    @Override
    @NonNull
    public String getAdMaxRewardWithAdmob() {
        return adMaxRewardWithAdmob;
    }

    @Override
    @NonNull
    public String getAdMaxBannerWithAdmob() {
        return adMaxBannerWithAdmob;
    }

    @Override
    @NonNull
    public String getAdMaxBanner() {
        return adMaxBanner;
    }

    public long getAdSplashCacheInterval() {
        return adSplashCacheInterval;
    }

    // 0 splash, 1 interstitial, 2 reward, 3 banner, 4 native
    @Override
    @NonNull
    public AdSpecialAdConfigBean getTargetSpecialAdConfig(int adType) {
        // Values 0 to 4 return the stored config for that type. Any other value, for example 7,
        // returns a freshly built default on each call, so changes made to it are not kept.
        if (adType == 0) {
            return adSpecialConfigSplash;
        }
        if (adType == 1) {
            return adSpecialConfigInterstitial;
        }
        if (adType == 2) {
            return adSpecialConfigReward;
        }
        if (adType == 3) {
            return adSpecialConfigBanner;
        }
        if (adType == 4) {
            return adSpecialConfigNative;
        }
        return getDefaultSpecialAdConfig();
    }
}
