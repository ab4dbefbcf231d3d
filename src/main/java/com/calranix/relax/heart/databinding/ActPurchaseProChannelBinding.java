/*
 * Holds typed references to the thirteen views that the act_purchase_pro_channel layout places
 * under its ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing view tree to bind. Both routes reach bind, which resolves
 * each view by id in a fixed order and throws on the first one that is absent. The private
 * constructor only stores what bind found, so every public field is non-null and never reassigned.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.views.PurchaseFreeView;
import com.calranix.relax.heart.views.PurchaseProBannerView;
import com.calranix.relax.heart.views.RippleButton;
import com.future.me.face.R;

public final class ActPurchaseProChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLoadingView commonLoadingView;

  /**
   * Typed only as View, so whatever view class carries this id satisfies the lookup with no
   * narrower cast check.
   */
  @NonNull
  public final View commonStartBottomImage;

  @NonNull
  public final PurchaseFreeView freeView;

  @NonNull
  public final TextView ivInfo;

  @NonNull
  public final PurchaseProBannerView purchaseProBannerView;

  @NonNull
  public final LinearLayoutCompat purchaseProBottomItem;

  @NonNull
  public final RippleButton purchaseProBtn;

  @NonNull
  public final CardView purchaseProBtnCard;

  @NonNull
  public final TextView purchaseProNaturalPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTerms;

  private ActPurchaseProChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLoadingView commonLoadingView, @NonNull View commonStartBottomImage,
      @NonNull PurchaseFreeView freeView, @NonNull TextView ivInfo,
      @NonNull PurchaseProBannerView purchaseProBannerView,
      @NonNull LinearLayoutCompat purchaseProBottomItem, @NonNull RippleButton purchaseProBtn,
      @NonNull CardView purchaseProBtnCard, @NonNull TextView purchaseProNaturalPrice,
      @NonNull RecyclerView recycler, @NonNull TextView tvPrivacy, @NonNull TextView tvRestore,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.commonLoadingView = commonLoadingView;
    this.commonStartBottomImage = commonStartBottomImage;
    this.freeView = freeView;
    this.ivInfo = ivInfo;
    this.purchaseProBannerView = purchaseProBannerView;
    this.purchaseProBottomItem = purchaseProBottomItem;
    this.purchaseProBtn = purchaseProBtn;
    this.purchaseProBtnCard = purchaseProBtnCard;
    this.purchaseProNaturalPrice = purchaseProNaturalPrice;
    this.recycler = recycler;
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
  public static ActPurchaseProChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no parent layout params and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPurchaseProChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's top view itself, which
    // bind needs as its root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_purchase_pro_channel, parent, false);
    // Here parent must be non-null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPurchaseProChannelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Any failed null check breaks out past the return below, so the code after this block runs
    // only when a view is missing.
    missingId: {
      id = R.id.common_loading_view;
      // findChildViewById is generic. A view found under this id but of another class therefore
      // fails with ClassCastException on this assignment, not with the missing-view error below.
      CommonLoadingView commonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingView == null) {
        break missingId;
      }

      id = R.id.common_start_bottom_image;
      View commonStartBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (commonStartBottomImage == null) {
        break missingId;
      }

      id = R.id.free_view;
      PurchaseFreeView freeView = ViewBindings.findChildViewById(rootView, id);
      if (freeView == null) {
        break missingId;
      }

      id = R.id.iv_info;
      TextView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.purchase_pro_banner_view;
      PurchaseProBannerView purchaseProBannerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProBannerView == null) {
        break missingId;
      }

      id = R.id.purchase_pro_bottom_item;
      LinearLayoutCompat purchaseProBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProBottomItem == null) {
        break missingId;
      }

      id = R.id.purchase_pro_btn;
      RippleButton purchaseProBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProBtn == null) {
        break missingId;
      }

      id = R.id.purchase_pro_btn_card;
      CardView purchaseProBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProBtnCard == null) {
        break missingId;
      }

      id = R.id.purchase_pro_natural_price;
      TextView purchaseProNaturalPrice = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProNaturalPrice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // Only reached when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActPurchaseProChannelBinding((ConstraintLayout) rootView, commonLoadingView,
          commonStartBottomImage, freeView, ivInfo, purchaseProBannerView, purchaseProBottomItem,
          purchaseProBtn, purchaseProBtnCard, purchaseProNaturalPrice, recycler, tvPrivacy,
          tvRestore, tvTerms);
    }
    // The break lands here with id still set to the first failed lookup. If purchase_pro_btn is
    // missing, the six views before it are found, the seventh check breaks, and the message names
    // purchase_pro_btn; the six after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from the line above, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
