/*
 * Wraps the pro banner layout: a root ConstraintLayout with a nested ConstraintLayout, a
 * LinearLayout, an ImageView, a ViewPager2, a TextView and a ViewPager. Both inflate overloads
 * funnel into bind, which also works on an existing tree from this layout. bind resolves all six
 * children before constructing the holder, so its fields are never null once it is built.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.future.me.face.R;

public final class ViewPurchaseProBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerCons;

  @NonNull
  public final LinearLayout bannerDotsLinear;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivBanner is a ViewPager2 while videoBanner below is the older ViewPager, so each needs its own
   * adapter type.
   */
  @NonNull
  public final ViewPager2 ivBanner;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final ViewPager videoBanner;

  private ViewPurchaseProBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerCons, @NonNull LinearLayout bannerDotsLinear,
      @NonNull ImageView ivBack, @NonNull ViewPager2 ivBanner, @NonNull TextView tvAppname,
      @NonNull ViewPager videoBanner) {
    this.rootView = rootView;
    this.bannerCons = bannerCons;
    this.bannerDotsLinear = bannerDotsLinear;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.tvAppname = tvAppname;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseProBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseProBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the result is the layout root that bind needs; parent, if
    // present, only supplies layout params here.
    View root = inflater.inflate(R.layout.view_purchase_pro_banner, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true fails in
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseProBannerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id at the first missing child;
    // for example, a tree with banner_cons and banner_dots_linear but no iv_back reports iv_back.
    missingId: {
      id = R.id.banner_cons;
      ConstraintLayout bannerCons = ViewBindings.findChildViewById(rootView, id);
      if (bannerCons == null) {
        break missingId;
      }

      id = R.id.banner_dots_linear;
      LinearLayout bannerDotsLinear = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsLinear == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ViewPager2 ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.video_banner;
      ViewPager videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ViewPurchaseProBannerBinding((ConstraintLayout) rootView, bannerCons,
          bannerDotsLinear, ivBack, ivBanner, tvAppname, videoBanner);
    }
    // The numeric id is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
