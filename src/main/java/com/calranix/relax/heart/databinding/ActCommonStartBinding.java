/*
 * Binds the act_common_start layout to typed, final fields so callers can reach its eleven
 * required views directly. Either inflate overload creates the hierarchy and hands its root to
 * bind. bind resolves each view by id in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first absent id. The root
 * is kept privately and exposed through getRoot.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ActCommonStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commonStartBg;

  @NonNull
  public final View commonStartBottomBabyImage;

  @NonNull
  public final View commonStartBottomImage;

  @NonNull
  public final TextView commonStartBtn;

  /**
   * The card and the TextView inside it are separate lookups, and both must exist.
   */
  @NonNull
  public final CardView commonStartBtnCard;

  @NonNull
  public final TextView commonStartDes;

  @NonNull
  public final ImageView commonStartImage;

  @NonNull
  public final TextView commonStartTitle;

  @NonNull
  public final TextView commonStartTitleDes;

  /**
   * Non-null like every field here, because bind refuses to construct the object when any lookup
   * returns null.
   */
  @NonNull
  public final FrameLayout idAdBannerLayout;

  @NonNull
  public final ImageView ivBack;

  private ActCommonStartBinding(@NonNull ConstraintLayout rootView, @NonNull View commonStartBg,
      @NonNull View commonStartBottomBabyImage, @NonNull View commonStartBottomImage,
      @NonNull TextView commonStartBtn, @NonNull CardView commonStartBtnCard,
      @NonNull TextView commonStartDes, @NonNull ImageView commonStartImage,
      @NonNull TextView commonStartTitle, @NonNull TextView commonStartTitleDes,
      @NonNull FrameLayout idAdBannerLayout, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.commonStartBg = commonStartBg;
    this.commonStartBottomBabyImage = commonStartBottomBabyImage;
    this.commonStartBottomImage = commonStartBottomImage;
    this.commonStartBtn = commonStartBtn;
    this.commonStartBtnCard = commonStartBtnCard;
    this.commonStartDes = commonStartDes;
    this.commonStartImage = commonStartImage;
    this.commonStartTitle = commonStartTitle;
    this.commonStartTitleDes = commonStartTitleDes;
    this.idAdBannerLayout = idAdBannerLayout;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommonStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommonStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout's root instead of parent. Attachment
    // is done by addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_common_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommonStartBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before the lookup, so breaking out of the block carries the failing
    // id to the throw below. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.common_start_bg;
      View commonStartBg = ViewBindings.findChildViewById(rootView, id);
      if (commonStartBg == null) {
        break missingId;
      }

      id = R.id.common_start_bottom_baby_image;
      View commonStartBottomBabyImage = ViewBindings.findChildViewById(rootView, id);
      if (commonStartBottomBabyImage == null) {
        break missingId;
      }

      id = R.id.common_start_bottom_image;
      View commonStartBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (commonStartBottomImage == null) {
        break missingId;
      }

      id = R.id.common_start_btn;
      TextView commonStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonStartBtn == null) {
        break missingId;
      }

      id = R.id.common_start_btn_card;
      CardView commonStartBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (commonStartBtnCard == null) {
        break missingId;
      }

      id = R.id.common_start_des;
      TextView commonStartDes = ViewBindings.findChildViewById(rootView, id);
      if (commonStartDes == null) {
        break missingId;
      }

      id = R.id.common_start_image;
      ImageView commonStartImage = ViewBindings.findChildViewById(rootView, id);
      if (commonStartImage == null) {
        break missingId;
      }

      id = R.id.common_start_title;
      TextView commonStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonStartTitle == null) {
        break missingId;
      }

      id = R.id.common_start_title_des;
      TextView commonStartTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (commonStartTitleDes == null) {
        break missingId;
      }

      id = R.id.id_ad_banner_layout;
      FrameLayout idAdBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAdBannerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Runs only after all eleven lookups have found their views.
      return new ActCommonStartBinding((ConstraintLayout) rootView, commonStartBg,
          commonStartBottomBabyImage, commonStartBottomImage, commonStartBtn, commonStartBtnCard,
          commonStartDes, commonStartImage, commonStartTitle, commonStartTitleDes,
          idAdBannerLayout, ivBack);
    }
    // Example: if only id_ad_banner_layout is absent, nine lookups pass and the tenth breaks. The
    // message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
