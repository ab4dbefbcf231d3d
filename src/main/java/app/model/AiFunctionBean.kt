/*
 * Describes one AI function by a type code and its title, subtitle, cover and video resource ids.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AiFunctionBean(
    val functionType: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val coverRes: Int,
    val videosRes: Int,
)
