package com.calranix.relax.heart.common.helper

import com.google.gson.reflect.TypeToken

/**
 * 手型数据返回结果的 Gson 类型
 */
class HttpHelperResultHandType: TypeToken<MutableList<MutableList<Int>>>() {
}
