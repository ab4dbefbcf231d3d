/*
 * A titled and typed quiz holding a count and its list of topics.
 */
package com.calranix.relax.heart.common.bean

import androidx.annotation.Keep

@Keep
data class QuizBean(
    val title: String,
    val type: String,
    val count: Int,
    val data: List<TopicBean>
)
