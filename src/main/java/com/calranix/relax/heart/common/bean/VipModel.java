/*
 * Groups three product-id selections read from the JSON keys sh, qd and ql. The sh group names six
 * plans, with defaults equal to the itemIds from VipProduct.getDefault, and GlobalParamsBean
 * resolves them through getProductById. qd holds one id plus a price-visibility flag, and ql holds
 * two ids with no defaults.
 */
package com.calranix.relax.heart.common.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class VipModel {
    @SerializedName("sh")
    public VipSHModel shModel;

    @SerializedName("qd")
    public VipQDModel qdModel;

    @SerializedName("ql")
    public VipQLModel qlModel;

    @Keep
    public static class VipSHModel {

        @SerializedName("product_id_week")
        public String week = "week";

        @SerializedName("product_id_month")
        public String month = "month";

        @SerializedName("product_id_year")
        public String year = "year";

        @SerializedName("product_id_week2")
        public String week2 = "week2";

        @SerializedName("product_id_month2")
        public String month2 = "month2";

        @SerializedName("product_id_year2")
        public String year2 = "year2";
    }

    @Keep
    public static class VipQDModel {
        @SerializedName("product_id")
        public String productId;

        @SerializedName("show_price")
        public boolean showPrice = true;

        /**
         * Returns year with showPrice false, whereas an instance created any other way gets true
         * from the field initializer.
         */
        public static VipQDModel getDefault() {
            VipQDModel qdModel = new VipQDModel();
            qdModel.productId = "year";
            qdModel.showPrice = false;
            return qdModel;
        }
    }

    @Keep
    public static class VipQLModel {
        @SerializedName("product_id1")
        public String productId1;

        @SerializedName("product_id2")
        public String productId2;
    }
}
