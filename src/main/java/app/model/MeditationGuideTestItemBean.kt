/*
 * One test item: a title string resource and whether it is selected, which is false by default.
 */
package app.model

import androidx.annotation.StringRes

data class MeditationGuideTestItemBean(@StringRes var title: Int, var select: Boolean = false)
