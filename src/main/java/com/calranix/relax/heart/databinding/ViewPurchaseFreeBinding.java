/*
 * Wraps the free purchase layout: a root ConstraintLayout holding a CardView, two plain Views, an
 * ImageFilterView, an ImageView, a FitSystemWindowLayout, a nested ConstraintLayout and three
 * TextViews. Both inflate overloads lead to bind, which also accepts a tree already inflated from
 * this layout. bind requires all ten children to exist and checks them in a fixed order. Only then
 * does it build the holder, so every public field is non-null once an instance exists.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.FitSystemWindowLayout;
import com.future.me.face.R;

public final class ViewPurchaseFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView freeCard;

  /**
   * freeCardView and tryFreeBg are typed only as View, so callers get no widget-specific methods
   * on them.
   */
  @NonNull
  public final View freeCardView;

  @NonNull
  public final ImageFilterView freeImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FitSystemWindowLayout topView;

  @NonNull
  public final View tryFreeBg;

  @NonNull
  public final ConstraintLayout tryFreeContent;

  @NonNull
  public final TextView tvFreeBtn;

  @NonNull
  public final TextView tvFreeDes;

  @NonNull
  public final TextView tvFreeTitle;

  private ViewPurchaseFreeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView freeCard,
      @NonNull View freeCardView, @NonNull ImageFilterView freeImage, @NonNull ImageView ivBack,
      @NonNull FitSystemWindowLayout topView, @NonNull View tryFreeBg,
      @NonNull ConstraintLayout tryFreeContent, @NonNull TextView tvFreeBtn,
      @NonNull TextView tvFreeDes, @NonNull TextView tvFreeTitle) {
    this.rootView = rootView;
    this.freeCard = freeCard;
    this.freeCardView = freeCardView;
    this.freeImage = freeImage;
    this.ivBack = ivBack;
    this.topView = topView;
    this.tryFreeBg = tryFreeBg;
    this.tryFreeContent = tryFreeContent;
    this.tvFreeBtn = tvFreeBtn;
    this.tvFreeDes = tvFreeDes;
    this.tvFreeTitle = tvFreeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root rather than the parent;
    // the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_purchase_free, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseFreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the first null result breaks out with
    // id still naming that view. With a layout lacking only try_free_bg, the first five lookups
    // succeed and the message names try_free_bg; if later views are also absent, they are not
    // reported.
    missingId: {
      id = R.id.free_card;
      CardView freeCard = ViewBindings.findChildViewById(rootView, id);
      if (freeCard == null) {
        break missingId;
      }

      id = R.id.free_card_view;
      View freeCardView = ViewBindings.findChildViewById(rootView, id);
      if (freeCardView == null) {
        break missingId;
      }

      id = R.id.free_image;
      ImageFilterView freeImage = ViewBindings.findChildViewById(rootView, id);
      if (freeImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      FitSystemWindowLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.try_free_bg;
      View tryFreeBg = ViewBindings.findChildViewById(rootView, id);
      if (tryFreeBg == null) {
        break missingId;
      }

      id = R.id.try_free_content;
      ConstraintLayout tryFreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tryFreeContent == null) {
        break missingId;
      }

      id = R.id.tv_free_btn;
      TextView tvFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBtn == null) {
        break missingId;
      }

      id = R.id.tv_free_des;
      TextView tvFreeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDes == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout root is another
      // type.
      return new ViewPurchaseFreeBinding((ConstraintLayout) rootView, freeCard, freeCardView,
          freeImage, ivBack, topView, tryFreeBg, tryFreeContent, tvFreeBtn, tvFreeDes, tvFreeTitle);
    }
    // getResourceName maps the numeric ID to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
