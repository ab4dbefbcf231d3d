/*
 * One palm line row: icon and title resources, a score and its text.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PalmLineBean(
    @DrawableRes val iconRes: Int,
    @StringRes val title: Int,
    val score: Int,
    val content: String
)
