/*
 * Pairs a gap time with a show count, mapped by Gson annotations to the JSON keys gap_time and
 * show_times.
 */
package com.calranix.relax.heart.ad.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AdIdGapTimesBean {

    @SerializedName("gap_time")
    public Long gapTime;

    @SerializedName("show_times")
    public Integer showTimes;

    public AdIdGapTimesBean(long gapTime, int showTime) {
        this.gapTime = gapTime;
        this.showTimes = showTime;
    }

}
