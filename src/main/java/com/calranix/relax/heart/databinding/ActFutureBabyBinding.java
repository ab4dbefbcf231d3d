/*
 * Binds the act_future_baby layout's seventeen required views to typed, final fields for direct
 * use by callers. The inflate overloads create the layout and pass its root to bind. bind looks up
 * every view by id, in field order, under that root. It builds the binding only if all of them are
 * found, otherwise it throws a NullPointerException with the first missing id's resource name. The
 * views come in matched father and mother sets: point view, scan view, card, image and title.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.FaceDrawView;
import com.calranix.relax.heart.views.FaceScanView;
import com.calranix.relax.heart.views.FutureBabySkinView;
import com.calranix.relax.heart.views.NumberTextView;
import com.future.me.face.R;

public final class ActFutureBabyBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind casts the root to ConstraintLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This father view and the matching mother view have the same type but separate ids, so each is
   * found and checked on its own.
   */
  @NonNull
  public final FaceDrawView faceFatherPointView;

  @NonNull
  public final FaceScanView faceFatherScanView;

  @NonNull
  public final FaceDrawView faceMotherPointView;

  @NonNull
  public final FaceScanView faceMotherScanView;

  @NonNull
  public final FrameLayout idAdBannerLayout;

  @NonNull
  public final CardView ivBabyFatherCard;

  /**
   * Found under its own id, separately from the card around it, so both the card and the image
   * must exist.
   */
  @NonNull
  public final ImageFilterView ivBabyFatherImage;

  @NonNull
  public final ImageView ivBabyImage;

  @NonNull
  public final CardView ivBabyMotherCard;

  @NonNull
  public final ImageFilterView ivBabyMotherImage;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ConstraintLayout found by id under the root, kept apart from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout parentImageCons;

  @NonNull
  public final FutureBabySkinView skinView;

  @NonNull
  public final TextView tvBabyBtn;

  @NonNull
  public final TextView tvBabyFatherTitle;

  @NonNull
  public final TextView tvBabyMotherTitle;

  /**
   * Non-null, as are all fields, because the constructor is called only after every lookup
   * returned a view.
   */
  @NonNull
  public final NumberTextView tvBabyNum;

  private ActFutureBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceDrawView faceFatherPointView, @NonNull FaceScanView faceFatherScanView,
      @NonNull FaceDrawView faceMotherPointView, @NonNull FaceScanView faceMotherScanView,
      @NonNull FrameLayout idAdBannerLayout, @NonNull CardView ivBabyFatherCard,
      @NonNull ImageFilterView ivBabyFatherImage, @NonNull ImageView ivBabyImage,
      @NonNull CardView ivBabyMotherCard, @NonNull ImageFilterView ivBabyMotherImage,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout parentImageCons,
      @NonNull FutureBabySkinView skinView, @NonNull TextView tvBabyBtn,
      @NonNull TextView tvBabyFatherTitle, @NonNull TextView tvBabyMotherTitle,
      @NonNull NumberTextView tvBabyNum) {
    this.rootView = rootView;
    this.faceFatherPointView = faceFatherPointView;
    this.faceFatherScanView = faceFatherScanView;
    this.faceMotherPointView = faceMotherPointView;
    this.faceMotherScanView = faceMotherScanView;
    this.idAdBannerLayout = idAdBannerLayout;
    this.ivBabyFatherCard = ivBabyFatherCard;
    this.ivBabyFatherImage = ivBabyFatherImage;
    this.ivBabyImage = ivBabyImage;
    this.ivBabyMotherCard = ivBabyMotherCard;
    this.ivBabyMotherImage = ivBabyMotherImage;
    this.ivBack = ivBack;
    this.parentImageCons = parentImageCons;
    this.skinView = skinView;
    this.tvBabyBtn = tvBabyBtn;
    this.tvBabyFatherTitle = tvBabyFatherTitle;
    this.tvBabyMotherTitle = tvBabyMotherTitle;
    this.tvBabyNum = tvBabyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFutureBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its layout_* attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFutureBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so inflate returns the layout root that bind needs rather
    // than parent. Attaching happens afterwards through addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.act_future_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFutureBabyBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search. A break therefore leaves it naming the view that
    // was not found, and the return is skipped. Views are checked in the order of the fields, and
    // the first failure ends the search.
    missingId: {
      id = R.id.face_father_point_view;
      FaceDrawView faceFatherPointView = ViewBindings.findChildViewById(rootView, id);
      if (faceFatherPointView == null) {
        break missingId;
      }

      id = R.id.face_father_scan_view;
      FaceScanView faceFatherScanView = ViewBindings.findChildViewById(rootView, id);
      if (faceFatherScanView == null) {
        break missingId;
      }

      id = R.id.face_mother_point_view;
      FaceDrawView faceMotherPointView = ViewBindings.findChildViewById(rootView, id);
      if (faceMotherPointView == null) {
        break missingId;
      }

      id = R.id.face_mother_scan_view;
      FaceScanView faceMotherScanView = ViewBindings.findChildViewById(rootView, id);
      if (faceMotherScanView == null) {
        break missingId;
      }

      id = R.id.id_ad_banner_layout;
      FrameLayout idAdBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAdBannerLayout == null) {
        break missingId;
      }

      // Card lookups come before the image lookups inside them. If a card and its image are both
      // missing, the card's id is the one reported.
      id = R.id.iv_baby_father_card;
      CardView ivBabyFatherCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyFatherCard == null) {
        break missingId;
      }

      id = R.id.iv_baby_father_image;
      ImageFilterView ivBabyFatherImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyFatherImage == null) {
        break missingId;
      }

      id = R.id.iv_baby_image;
      ImageView ivBabyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyImage == null) {
        break missingId;
      }

      id = R.id.iv_baby_mother_card;
      CardView ivBabyMotherCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyMotherCard == null) {
        break missingId;
      }

      id = R.id.iv_baby_mother_image;
      ImageFilterView ivBabyMotherImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyMotherImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Found by id under the root, like the other sixteen views.
      id = R.id.parent_image_cons;
      ConstraintLayout parentImageCons = ViewBindings.findChildViewById(rootView, id);
      if (parentImageCons == null) {
        break missingId;
      }

      id = R.id.skin_view;
      FutureBabySkinView skinView = ViewBindings.findChildViewById(rootView, id);
      if (skinView == null) {
        break missingId;
      }

      id = R.id.tv_baby_btn;
      TextView tvBabyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyBtn == null) {
        break missingId;
      }

      id = R.id.tv_baby_father_title;
      TextView tvBabyFatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyFatherTitle == null) {
        break missingId;
      }

      id = R.id.tv_baby_mother_title;
      TextView tvBabyMotherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyMotherTitle == null) {
        break missingId;
      }

      id = R.id.tv_baby_num;
      NumberTextView tvBabyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ActFutureBabyBinding((ConstraintLayout) rootView, faceFatherPointView,
          faceFatherScanView, faceMotherPointView, faceMotherScanView, idAdBannerLayout,
          ivBabyFatherCard, ivBabyFatherImage, ivBabyImage, ivBabyMotherCard, ivBabyMotherImage,
          ivBack, parentImageCons, skinView, tvBabyBtn, tvBabyFatherTitle, tvBabyMotherTitle,
          tvBabyNum);
    }
    // Example: if only tv_baby_num is missing, sixteen lookups pass and the seventeenth breaks. If
    // face_mother_scan_view and tv_baby_btn are both missing, only face_mother_scan_view appears
    // in the message, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
