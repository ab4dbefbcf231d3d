package com.calranix.relax.heart.common.helper

import com.calranix.relax.heart.common.bean.QuizBean
import com.google.gson.reflect.TypeToken

/**
 * 测试题数据返回结果的 Gson 类型
 */
class HttpHelperResultQuizType: TypeToken<List<QuizBean>>() {
}
