package com.calranix.relax.heart.common.http

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * http 请求数据
 */
@Keep
data class HttpRequestBean(
    @SerializedName("data")
    var data: String,
    @SerializedName("code")
    var code: Int,
)
