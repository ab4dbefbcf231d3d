/*
 * Holds resource ids for a pro-feature entry and builds the fixed list of seven such entries, each
 * with a title string and small and big drawables.
 */
package app.model

import com.future.me.face.R

/**
 * Every field is a string or drawable resource id, and 0 marks one that is not set, as banner and
 * description stay in every factory entry.
 */
data class PurchaseProBean(
    var title: Int = 0,
    var banner: Int = 0,
    var description: Int = 0,
    var smallIcon: Int = 0,
    var bigIcon: Int = 0
) {

    object PurchaseProBeanFactory {
        /**
         * Returns a new list on each call, so a caller may change it without affecting other
         * callers; entries keep the order they are added, with RLCAging_n first and RLCPalm_n
         * last.
         */
        fun createProBeans():ArrayList<PurchaseProBean>{
            val datas = ArrayList<PurchaseProBean>()
            // The title is passed by position, so it fills title, while smallIcon and bigIcon are
            // named and banner and description keep their default 0.
            datas.add(
                PurchaseProBean(
                    R.string.RLCAging_n,
                    smallIcon = R.drawable.ic_small_pro_time_travel_image,
                    bigIcon = R.drawable.ic_big_pro_time_travel_image
                )
            )
            datas.add(
                PurchaseProBean(
                    R.string.RLCHeartRate_n,
                    smallIcon = R.drawable.ic_small_pro_heart_rate_image,
                    bigIcon = R.drawable.ic_big_pro_heart_rate_image
                )
            )
            datas.add(
                PurchaseProBean(
                    R.string.RLCTest_n,
                    smallIcon = R.drawable.ic_small_pro_quiz_image,
                    bigIcon = R.drawable.ic_big_pro_quiz_image
                )
            )
            datas.add(
                PurchaseProBean(
                    R.string.RLCGender_n,
                    smallIcon = R.drawable.ic_small_pro_convert_gender_image,
                    bigIcon = R.drawable.ic_big_pro_convert_gender_image
                )
            )
            datas.add(
                PurchaseProBean(
                    R.string.RLCBaby_n,
                    smallIcon = R.drawable.ic_small_pro_baby_prediction_image,
                    bigIcon = R.drawable.ic_big_pro_baby_prediction_image
                )
            )
            datas.add(
                PurchaseProBean(
                    R.string.RLCPaint_n,
                    smallIcon = R.drawable.ic_small_pro_face_swap_image,
                    bigIcon = R.drawable.ic_big_pro_face_swap_image
                )
            )
            datas.add(
                PurchaseProBean(
                    R.string.RLCPalm_n,
                    smallIcon = R.drawable.ic_small_pro_palm_reading_image,
                    bigIcon = R.drawable.ic_big_pro_palm_reading_image
                )
            )
            return datas
        }
    }
}
