/*
 * Holds a response's code, message and data of type T; toString renders the whole object as JSON
 * through a new Gson instance.
 */
package com.calranix.relax.heart.common.http

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@Keep
data class HttpResultBody<T>(
    @SerializedName("code")
    var code: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: T?,
) {

    override fun toString(): String = Gson().toJson(this)

}
