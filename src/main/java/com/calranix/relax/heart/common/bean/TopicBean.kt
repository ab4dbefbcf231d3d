/*
 * One quiz topic that bundles its questions and scored results with metadata, and its time fields
 * stay strings.
 */
package com.calranix.relax.heart.common.bean

import androidx.annotation.Keep

/**
 * Only resHomeImage and resImage are mutable, and both can be reassigned after construction.
 */
@Keep
data class TopicBean(
    val topic: String,
    val image: String,
    val description: String,
    val create_time: String,
    val questions: List<QuestionsBean>,
    val results: List<ResultsBean>,
    val id: Int,
    val type: String,
    val evaluate: String,
    val is_locked: Boolean,
    val update_time: String,
    var resHomeImage: Int,
    var resImage: Int,
)
