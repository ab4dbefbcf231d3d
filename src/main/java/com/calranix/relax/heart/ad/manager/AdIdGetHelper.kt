/*
 * Chooses the ad unit id to request for an ad type and keeps a per-type history of show
 * timestamps. getAdIdForType reads the MAX id and its AdMob counterpart from the config provider,
 * and the interceptor list decides between them. recordAdShow gets the history through
 * loadAdRecords and trims it against the showTimes of the last gap entry. It then appends the
 * current time and stores the list as JSON under a per-type key, which loadAdRecords reads back.
 */
package com.calranix.relax.heart.ad.manager

import com.google.gson.Gson
import app.debug.AssetReader
import interceptor.AdInterceptor
import interceptor.FirstAdInterceptor
import interceptor.SecondAdInterceptor
import result.AdIdResult

object AdIdGetHelper {
    private val specialRecords:LinkedHashMap<Int, MutableList<Long>> = LinkedHashMap()
    /**
     * Checked in order, and any stops at the first interceptor that asks to intercept.
     */
    private val interceptors: ArrayList<AdInterceptor> = arrayListOf(FirstAdInterceptor(), SecondAdInterceptor())

    /**
     * 获取广告id
     * @param adIntentionType Int 1 插屏, 2 激励, 3 横幅, 4 原生
     * @return AdIdResult
     */
    fun getAdIdForType(adIntentionType: Int): AdIdResult? {
        var adMaxId: String? = when (adIntentionType) {
            1 -> AssetReader.adConfigProvider?.invoke()?.adMaxInterstitial
            2 -> AssetReader.adConfigProvider?.invoke()?.adMaxReward
            3 -> AssetReader.adConfigProvider?.invoke()?.adMaxBanner
            4 -> AssetReader.adConfigProvider?.invoke()?.adMaxNative
            else -> null
        }
        // A null MAX id, which includes any type outside 1 to 4, yields null.
        adMaxId?.let { adMaxIdNonNull ->
            val adMobId = when (adIntentionType) {
                1 -> AssetReader.adConfigProvider?.invoke()?.adMaxInterstitialWithAdmob
                2 -> AssetReader.adConfigProvider?.invoke()?.adMaxRewardWithAdmob
                3 -> AssetReader.adConfigProvider?.invoke()?.adMaxBannerWithAdmob
                4 -> AssetReader.adConfigProvider?.invoke()?.adMaxNativeWithAdMob
                else -> null
            }
            if (!adMobId.isNullOrEmpty()) {
                val shouldIntercept = interceptors.any { it.shouldIntercept(adIntentionType) }
                // Example: both ids are set and no interceptor fires, which gives AdIdResult(AdMob
                // id, false); any interception gives the MAX id with true.
                adMaxId = if (shouldIntercept) adMaxIdNonNull else adMobId
                return AdIdResult(adMaxId, shouldIntercept)
            } else {
                // Without an AdMob id the MAX id is used with flag true, or null is returned if
                // the MAX id is empty.
                return if (adMaxIdNonNull.isNotEmpty()) AdIdResult(adMaxIdNonNull, true) else null
            }
        }
        return null
    }

    /**
     * 记录一次广告展示的时间
     * @param adIntentionType Int
     */
    fun recordAdShow(adIntentionType: Int) {
        // 1. 读取当前记录
        val records = specialRecords[adIntentionType] ?: loadAdRecords(adIntentionType)
        val config = AssetReader.adConfigProvider?.invoke() ?: return
        val targetConfig = config.getTargetSpecialAdConfig(adIntentionType) ?: return
        val maxRecordNum = targetConfig.adSpecialIdGapTimesList ?: return
        // Nor with an empty gap list or a last entry without a show count: there is no cap to keep.
        if (maxRecordNum.lastOrNull()?.showTimes == null) return
        // 2. 保持不超过配置的最大次数
        while (records.size > maxRecordNum.last().showTimes) {
            // Index 0 holds the oldest entry, since timestamps are only appended.
            records.removeAt(0)
        }
        // 3. 添加当前时间戳
        records.add(System.currentTimeMillis())
        // 4. 更新缓存
        val kv = AssetReader.keyValueStore
        val key = "key_ad_special_record_prefix$adIntentionType"
        // With no store the new timestamp is not persisted.
        kv?.putString(key, Gson().toJson(records))
    }

    /**
     * 读取广告展示记录
     */
    fun loadAdRecords(adIntentionType: Int): MutableList<Long> {
        val kv = AssetReader.keyValueStore
        val key = "key_ad_special_record_prefix$adIntentionType"
        val jsonStr = kv?.getString(key)
        // Missing, empty or unparseable data all give a fresh empty list.
        return if (jsonStr.isNullOrEmpty()) {
            mutableListOf()
        } else {
            try {
                // The TypeToken carries the generic List<Long> type that erasure would otherwise
                // lose.
                val list = Gson().fromJson<List<Long>>(jsonStr, object : com.google.gson.reflect.TypeToken<List<Long>>() {}.type)
                list?.toMutableList() ?: mutableListOf()
            } catch (e: Exception) {
                e.toString()
                mutableListOf()
            }
        }
    }
}
