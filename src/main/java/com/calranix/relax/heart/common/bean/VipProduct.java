/*
 * Describes a purchasable plan by item id, store product id, price text and type, and classifies
 * store product ids as month, year or trial by substring tests against the GlobalParamsBean
 * prefixes. getDefault builds the fallback list under the app's package name, and the instance
 * checks pass productId to the static helpers.
 */
package com.calranix.relax.heart.common.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class VipProduct {

    @SerializedName("product_id")
    public String productId;

    @SerializedName("price")
    public String price;

    @SerializedName("type")
    public String type;

    @SerializedName("id")
    public String itemId;

    public VipProduct() {
    }

    /**
     * Builds six plans whose itemId equals their type; for package "a.b", the month entry gets
     * productId "a.b.vipmonth".
     */
    public static List<VipProduct> getDefault(Context context) {
        List<VipProduct> vipProducts = new ArrayList<>();
        String packageName = context.getPackageName();
        vipProducts.add(new VipProduct("week", packageName + ".vip", "$8.99", "week"));
        vipProducts.add(new VipProduct("month", packageName + ".vipmonth", "$16.99", "month"));
        vipProducts.add(new VipProduct("year", packageName + ".vipyear", "$59.99", "year"));
        vipProducts.add(new VipProduct("week2", packageName + ".vip2", "$8.99", "week2"));
        vipProducts.add(new VipProduct("month2", packageName + ".vipmonth2", "$16.99", "month2"));
        vipProducts.add(new VipProduct("year2", packageName + ".vipyear2", "$59.99", "year2"));
        return vipProducts;
    }

    /**
     * This is a substring test, so "a.b.vipmonth2" also counts as month.
     */
    public static boolean isProductIdMonth(@NonNull String productId) {
        return productId.contains(GlobalParamsBean.PREFIX_MONTH);
    }

    public static boolean isProductIdYear(@NonNull String productId) {
        return productId.contains(GlobalParamsBean.PREFIX_YEAR);
    }

    /**
     * Takes the last dot-separated segment and strips the month or year prefix, checked in that
     * order, or else "vip". The id counts as trial if nothing or "4" remains: "a.b.vipyear" gives
     * true, "a.b.vipyear2" gives false and "a.b.vip4" gives true. Any exception, such as one from
     * a null id, leaves the result true.
     */
    public static boolean isProductTrial(@NonNull String productId) {

        boolean isTrial = true;
        try {
            String[] split = productId.split("\\.");
            String last = split[split.length - 1];
            last = last.contains(GlobalParamsBean.PREFIX_MONTH) ? last.replace(GlobalParamsBean.PREFIX_MONTH, "") :
                    (last.contains(GlobalParamsBean.PREFIX_YEAR) ? last.replace(GlobalParamsBean.PREFIX_YEAR, "") : last.replace(GlobalParamsBean.PREFIX_WEEK, ""));
            isTrial = TextUtils.isEmpty(last) || last.equals("4");
        } catch (Exception ignore) {
        }
        return isTrial;
    }

    // 当前商品是否是月
    public boolean isProductMonth() {
        // Calls contains on productId, so a product without one throws here, while isTrial returns
        // true in that case.
        return isProductIdMonth(productId);
    }

    /**
     * 是否是年会员商品
     */
    public boolean isProductYear() {
        return isProductIdYear(productId);
    }

    /**
     * 是否是试用商品
     */
    public boolean isTrial() {
        return isProductTrial(productId);
    }

    /**
     * The parameter order is itemId, productId, price, type.
     */
    public VipProduct(String itemId, String productId, String price, String type) {
        this.itemId = itemId;
        this.productId = productId;
        this.price = price;
        this.type = type;
    }
}
