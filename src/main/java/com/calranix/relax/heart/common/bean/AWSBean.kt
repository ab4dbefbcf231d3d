/*
 * Holds temporary storage credentials that Gson reads from JSON, with each property bound to the
 * key named in its SerializedName annotation.
 */
package com.calranix.relax.heart.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these properties, and expireTime stays an unparsed
 * string.
 */
@Keep
data class AWSBean (
    @SerializedName("key")
    var key: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("secret")
    var secret: String,
    @SerializedName("pathPrefix")
    var pathPrefix: String,
    @SerializedName("expireTime")
    var expireTime: String,
)
