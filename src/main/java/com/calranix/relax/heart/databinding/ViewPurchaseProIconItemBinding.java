/*
 * Wraps the pro icon item layout, a root ConstraintLayout with an ImageFilterView and a TextView.
 * Both inflate overloads end in bind, which can also take an already inflated tree of this layout.
 * bind builds the holder only after both children are found.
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

public final class ViewPurchaseProIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView purchaseProIconItemImage;

  @NonNull
  public final TextView purchaseProIconItemTitle;

  private ViewPurchaseProIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView purchaseProIconItemImage,
      @NonNull TextView purchaseProIconItemTitle) {
    this.rootView = rootView;
    this.purchaseProIconItemImage = purchaseProIconItemImage;
    this.purchaseProIconItemTitle = purchaseProIconItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseProIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseProIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself; the parent, when non-null,
    // still provides layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.view_purchase_pro_icon_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseProIconItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the title, and id is set before each lookup, so if both are
    // missing the message names the image ID.
    missingId: {
      id = R.id.purchase_pro_icon_item_image;
      ImageFilterView purchaseProIconItemImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProIconItemImage == null) {
        break missingId;
      }

      id = R.id.purchase_pro_icon_item_title;
      TextView purchaseProIconItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProIconItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ViewPurchaseProIconItemBinding((ConstraintLayout) rootView,
          purchaseProIconItemImage, purchaseProIconItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
