/*
 * A paint result entry: a type code, thumbnail and large drawables, and an optional large bitmap.
 */
package app.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

data class PaintResultItemBean(
    val httpType: Int,
    @DrawableRes
    val thumbRes: Int,
    @DrawableRes
    val largeRes: Int,
    val largeBitmap: Bitmap?
)
