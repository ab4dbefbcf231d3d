package com.calranix.relax.heart.common.http

import androidx.annotation.Keep

/**
 * http 请求底层数据格式
 */
@Keep
open class HttpRequestBody(
    @JvmField var data: String? = null,
)
