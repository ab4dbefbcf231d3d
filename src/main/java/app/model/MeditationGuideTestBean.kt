/*
 * Holds a title string resource and a mutable list of test items.
 */
package app.model

import androidx.annotation.StringRes

data class MeditationGuideTestBean(
    @StringRes var title: Int,
    var mutableList: MutableList<MeditationGuideTestItemBean>
)
