/*
 * Wraps the purchase check banner item layout, holding its root ConstraintLayout plus a
 * description TextView, an ImageFilterView and a title TextView. Both inflate overloads end in
 * bind, which can also be called on a tree already inflated from this layout. bind finds every
 * child before it builds the holder, so a returned instance has no null fields, and a missing
 * child raises NullPointerException instead.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ViewPurchaseCheckBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView purchaseCheckBannerItemDescription;

  @NonNull
  public final ImageFilterView purchaseCheckBannerItemImage;

  @NonNull
  public final TextView purchaseCheckBannerItemTitle;

  private ViewPurchaseCheckBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView purchaseCheckBannerItemDescription,
      @NonNull ImageFilterView purchaseCheckBannerItemImage,
      @NonNull TextView purchaseCheckBannerItemTitle) {
    this.rootView = rootView;
    this.purchaseCheckBannerItemDescription = purchaseCheckBannerItemDescription;
    this.purchaseCheckBannerItemImage = purchaseCheckBannerItemImage;
    this.purchaseCheckBannerItemTitle = purchaseCheckBannerItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseCheckBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseCheckBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects, while parent still supplies the root's layout params; attaching happens next.
    View root = inflater.inflate(R.layout.view_purchase_check_banner_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseCheckBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first ID not found: if description
    // and image exist but the title does not, the message names purchase_check_banner_item_title.
    missingId: {
      id = R.id.purchase_check_banner_item_description;
      TextView purchaseCheckBannerItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCheckBannerItemDescription == null) {
        break missingId;
      }

      id = R.id.purchase_check_banner_item_image;
      ImageFilterView purchaseCheckBannerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCheckBannerItemImage == null) {
        break missingId;
      }

      id = R.id.purchase_check_banner_item_title;
      TextView purchaseCheckBannerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCheckBannerItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewPurchaseCheckBannerItemBinding((ConstraintLayout) rootView,
          purchaseCheckBannerItemDescription, purchaseCheckBannerItemImage,
          purchaseCheckBannerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
