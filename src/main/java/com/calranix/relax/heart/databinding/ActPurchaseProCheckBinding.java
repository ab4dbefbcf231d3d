/*
 * Holds typed references to the eighteen views that the act_purchase_pro_check layout places under
 * its ConstraintLayout root. Among them are three parallel field sets for month, week and year,
 * each a LinearLayoutCompat plus price and try TextViews. Inflating and binding both end in bind,
 * which resolves the views by id one at a time and throws on the first missing one; only a
 * complete set reaches the private constructor. The fields are final, so a binding never changes
 * which views it points at.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.views.PurchaseProBannerView;
import com.future.me.face.R;

public final class ActPurchaseProCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLoadingView commonLoadingView;

  @NonNull
  public final View commonStartBottomImage;

  /**
   * A ConstraintLayout found beneath the root. It is a separate view from rootView and is not what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout menuDateCons;

  @NonNull
  public final LinearLayoutCompat menuMonthLinear;

  @NonNull
  public final TextView menuMonthPrice;

  @NonNull
  public final TextView menuMonthTry;

  @NonNull
  public final LinearLayoutCompat menuWeekLinear;

  @NonNull
  public final TextView menuWeekPrice;

  @NonNull
  public final TextView menuWeekTry;

  @NonNull
  public final LinearLayoutCompat menuYearLinear;

  @NonNull
  public final TextView menuYearPrice;

  @NonNull
  public final TextView menuYearTry;

  @NonNull
  public final PurchaseProBannerView purchaseProBannerView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTerms;

  private ActPurchaseProCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLoadingView commonLoadingView, @NonNull View commonStartBottomImage,
      @NonNull ConstraintLayout menuDateCons, @NonNull LinearLayoutCompat menuMonthLinear,
      @NonNull TextView menuMonthPrice, @NonNull TextView menuMonthTry,
      @NonNull LinearLayoutCompat menuWeekLinear, @NonNull TextView menuWeekPrice,
      @NonNull TextView menuWeekTry, @NonNull LinearLayoutCompat menuYearLinear,
      @NonNull TextView menuYearPrice, @NonNull TextView menuYearTry,
      @NonNull PurchaseProBannerView purchaseProBannerView, @NonNull RecyclerView recycler,
      @NonNull TextView tvInfo, @NonNull TextView tvPrivacy, @NonNull TextView tvRestore,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.commonLoadingView = commonLoadingView;
    this.commonStartBottomImage = commonStartBottomImage;
    this.menuDateCons = menuDateCons;
    this.menuMonthLinear = menuMonthLinear;
    this.menuMonthPrice = menuMonthPrice;
    this.menuMonthTry = menuMonthTry;
    this.menuWeekLinear = menuWeekLinear;
    this.menuWeekPrice = menuWeekPrice;
    this.menuWeekTry = menuWeekTry;
    this.menuYearLinear = menuYearLinear;
    this.menuYearPrice = menuYearPrice;
    this.menuYearTry = menuYearTry;
    this.purchaseProBannerView = purchaseProBannerView;
    this.recycler = recycler;
    this.tvInfo = tvInfo;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPurchaseProCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPurchaseProCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, because with true the inflater would return
    // the parent instead of the layout's top view that bind expects. A non-null parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.act_purchase_pro_check, parent, false);
    // Requires a non-null parent when true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPurchaseProCheckBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Any null check breaks out of this block, skipping the return and falling through to the
    // throw below. The lookups run in field order, and that order decides which missing view gets
    // reported.
    missingId: {
      id = R.id.common_loading_view;
      // A view found under this id but of a different class fails with ClassCastException on this
      // assignment, because findChildViewById casts to the declared type unchecked.
      CommonLoadingView commonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingView == null) {
        break missingId;
      }

      id = R.id.common_start_bottom_image;
      // Declared as plain View, so no view class stored under this id can fail the assignment.
      View commonStartBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (commonStartBottomImage == null) {
        break missingId;
      }

      id = R.id.menu_date_cons;
      ConstraintLayout menuDateCons = ViewBindings.findChildViewById(rootView, id);
      if (menuDateCons == null) {
        break missingId;
      }

      id = R.id.menu_month_linear;
      LinearLayoutCompat menuMonthLinear = ViewBindings.findChildViewById(rootView, id);
      if (menuMonthLinear == null) {
        break missingId;
      }

      id = R.id.menu_month_price;
      TextView menuMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuMonthPrice == null) {
        break missingId;
      }

      id = R.id.menu_month_try;
      TextView menuMonthTry = ViewBindings.findChildViewById(rootView, id);
      if (menuMonthTry == null) {
        break missingId;
      }

      id = R.id.menu_week_linear;
      LinearLayoutCompat menuWeekLinear = ViewBindings.findChildViewById(rootView, id);
      if (menuWeekLinear == null) {
        break missingId;
      }

      id = R.id.menu_week_price;
      TextView menuWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuWeekPrice == null) {
        break missingId;
      }

      id = R.id.menu_week_try;
      TextView menuWeekTry = ViewBindings.findChildViewById(rootView, id);
      if (menuWeekTry == null) {
        break missingId;
      }

      id = R.id.menu_year_linear;
      LinearLayoutCompat menuYearLinear = ViewBindings.findChildViewById(rootView, id);
      if (menuYearLinear == null) {
        break missingId;
      }

      id = R.id.menu_year_price;
      TextView menuYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuYearPrice == null) {
        break missingId;
      }

      id = R.id.menu_year_try;
      TextView menuYearTry = ViewBindings.findChildViewById(rootView, id);
      if (menuYearTry == null) {
        break missingId;
      }

      id = R.id.purchase_pro_banner_view;
      PurchaseProBannerView purchaseProBannerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProBannerView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Runs only once all eighteen lookups found a view. The cast requires the layout's top view
      // to be a ConstraintLayout.
      return new ActPurchaseProCheckBinding((ConstraintLayout) rootView, commonLoadingView,
          commonStartBottomImage, menuDateCons, menuMonthLinear, menuMonthPrice, menuMonthTry,
          menuWeekLinear, menuWeekPrice, menuWeekTry, menuYearLinear, menuYearPrice, menuYearTry,
          purchaseProBannerView, recycler, tvInfo, tvPrivacy, tvRestore, tvTerms);
    }
    // id holds the failed lookup here. If menu_week_price is missing, the seven views before it
    // are found, the eighth check breaks, and the message names menu_week_price; the ten after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the full package:type/entry name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
