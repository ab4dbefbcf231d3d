/*
 * Binds the act_meditation_start layout's views to typed fields: title, description, image, a
 * button inside a card, a back icon and a banner container. inflate builds the layout and passes
 * its root to bind, which looks up seven children by id. bind then builds the binding through the
 * private constructor, or throws a NullPointerException for the first id it cannot find. Callers
 * get the ConstraintLayout root from getRoot and the children from the public final fields.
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

public final class ActMeditationStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idAdBannerLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound as a TextView, not a Button, so the layout's view with this id must be a TextView or one
   * of its subclasses.
   */
  @NonNull
  public final TextView meditationStartBtn;

  /**
   * The CardView and the TextView above have separate ids, so a caller can style or listen on
   * either one.
   */
  @NonNull
  public final CardView meditationStartBtnCard;

  @NonNull
  public final TextView meditationStartDes;

  @NonNull
  public final ImageView meditationStartImage;

  @NonNull
  public final TextView meditationStartTitle;

  /**
   * Private, so instances exist only after bind has confirmed all seven views are present.
   */
  private ActMeditationStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idAdBannerLayout, @NonNull ImageView ivBack,
      @NonNull TextView meditationStartBtn, @NonNull CardView meditationStartBtnCard,
      @NonNull TextView meditationStartDes, @NonNull ImageView meditationStartImage,
      @NonNull TextView meditationStartTitle) {
    this.rootView = rootView;
    this.idAdBannerLayout = idAdBannerLayout;
    this.ivBack = ivBack;
    this.meditationStartBtn = meditationStartBtn;
    this.meditationStartBtnCard = meditationStartBtnCard;
    this.meditationStartDes = meditationStartDes;
    this.meditationStartImage = meditationStartImage;
    this.meditationStartTitle = meditationStartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMeditationStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMeditationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so that bind receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.act_meditation_start, parent, false);
    // When this is true, parent has to be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMeditationStartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // A break leaves the labelled block with id set to the lookup that failed. The statements
    // after the block build the error from that id.
    missingId: {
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

      id = R.id.meditation_start_btn;
      TextView meditationStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (meditationStartBtn == null) {
        break missingId;
      }

      id = R.id.meditation_start_btn_card;
      CardView meditationStartBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (meditationStartBtnCard == null) {
        break missingId;
      }

      id = R.id.meditation_start_des;
      TextView meditationStartDes = ViewBindings.findChildViewById(rootView, id);
      if (meditationStartDes == null) {
        break missingId;
      }

      id = R.id.meditation_start_image;
      ImageView meditationStartImage = ViewBindings.findChildViewById(rootView, id);
      if (meditationStartImage == null) {
        break missingId;
      }

      id = R.id.meditation_start_title;
      TextView meditationStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (meditationStartTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root has that class; any other root type
      // raises ClassCastException here.
      return new ActMeditationStartBinding((ConstraintLayout) rootView, idAdBannerLayout, ivBack,
          meditationStartBtn, meditationStartBtnCard, meditationStartDes, meditationStartImage,
          meditationStartTitle);
    }
    // Example: without meditation_start_des, every earlier lookup succeeds, the break fires with
    // that id, and the message names package:id/meditation_start_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
