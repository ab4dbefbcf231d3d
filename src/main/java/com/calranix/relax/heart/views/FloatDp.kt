package com.calranix.relax.heart.views

import app.debug.CommonUtils

/** dp to px as a Float, for the Paint and radius values of PalmFingerChartView. */
object FloatDp {
    fun dpToPx(dp: Float): Float = CommonUtils.dpToPx(dp).toFloat()
}
