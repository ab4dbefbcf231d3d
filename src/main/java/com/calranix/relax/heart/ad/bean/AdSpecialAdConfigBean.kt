/*
 * Gson-mapped ad config whose SerializedName keys fill a gap-count entry list and an installed gap
 * time, each null when absent.
 */
package com.calranix.relax.heart.ad.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class AdSpecialAdConfigBean {
    @SerializedName("ad_special_id_gap_times_list")
    var adSpecialIdGapTimesList: List<AdIdGapTimesBean>? = null //间隔次数列表

    @SerializedName("ad_special_id_installed_gap_time")
    var adSpecialIdInstalledGapTime: Long? = null
}
