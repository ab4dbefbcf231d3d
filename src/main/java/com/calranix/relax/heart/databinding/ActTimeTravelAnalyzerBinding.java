/*
 * Holds typed references to the sixteen child views of the time-travel analyzer layout, including
 * three custom view classes, together with its ConstraintLayout root. All creation runs through
 * bind. The inflate overloads only inflate the layout and hand the root to it. bind looks each
 * view up in a fixed order and builds the instance only if all of them exist. Otherwise it stops
 * at the first gap and throws a NullPointerException naming that view's resource.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.FaceDrawView;
import com.calranix.relax.heart.views.FaceScanView;
import com.calranix.relax.heart.views.NumberTextView;
import com.future.me.face.R;

public final class ActTimeTravelAnalyzerBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout; callers read it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's type comes from the matching local variable in bind. The result of
   * findChildViewById is cast to that type when assigned. So a view of an unrelated class under
   * this id fails with ClassCastException inside bind, not later at use.
   */
  @NonNull
  public final FaceDrawView facePointView;

  @NonNull
  public final FaceScanView faceScanView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NumberTextView numberTextView;

  @NonNull
  public final ImageView timeTravelAnalyzerBottomTimeBg;

  @NonNull
  public final ImageView timeTravelAnalyzerBottomTimeImage1;

  @NonNull
  public final ImageView timeTravelAnalyzerBottomTimeImage2;

  @NonNull
  public final CardView timeTravelAnalyzerCardView;

  @NonNull
  public final ImageView timeTravelAnalyzerImage;

  @NonNull
  public final ImageView timeTravelAnalyzerImageBg1;

  @NonNull
  public final ImageView timeTravelAnalyzerImageBg2;

  @NonNull
  public final ImageView timeTravelAnalyzerImageBg3;

  /**
   * Declared as plain View, so whatever view class the layout uses for
   * time_travel_analyzer_time_bg1, bind accepts it as long as the id exists.
   */
  @NonNull
  public final View timeTravelAnalyzerTimeBg1;

  @NonNull
  public final ImageView timeTravelAnalyzerTopTimeBg;

  @NonNull
  public final ImageView timeTravelAnalyzerTopTimeImage1;

  @NonNull
  public final ImageView timeTravelAnalyzerTopTimeImage2;

  /**
   * Only bind calls this, after all sixteen lookups returned non-null views. The argument order
   * here must match the order in bind's return statement.
   */
  private ActTimeTravelAnalyzerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceDrawView facePointView, @NonNull FaceScanView faceScanView,
      @NonNull ImageView ivBack, @NonNull NumberTextView numberTextView,
      @NonNull ImageView timeTravelAnalyzerBottomTimeBg,
      @NonNull ImageView timeTravelAnalyzerBottomTimeImage1,
      @NonNull ImageView timeTravelAnalyzerBottomTimeImage2,
      @NonNull CardView timeTravelAnalyzerCardView, @NonNull ImageView timeTravelAnalyzerImage,
      @NonNull ImageView timeTravelAnalyzerImageBg1, @NonNull ImageView timeTravelAnalyzerImageBg2,
      @NonNull ImageView timeTravelAnalyzerImageBg3, @NonNull View timeTravelAnalyzerTimeBg1,
      @NonNull ImageView timeTravelAnalyzerTopTimeBg,
      @NonNull ImageView timeTravelAnalyzerTopTimeImage1,
      @NonNull ImageView timeTravelAnalyzerTopTimeImage2) {
    this.rootView = rootView;
    this.facePointView = facePointView;
    this.faceScanView = faceScanView;
    this.ivBack = ivBack;
    this.numberTextView = numberTextView;
    this.timeTravelAnalyzerBottomTimeBg = timeTravelAnalyzerBottomTimeBg;
    this.timeTravelAnalyzerBottomTimeImage1 = timeTravelAnalyzerBottomTimeImage1;
    this.timeTravelAnalyzerBottomTimeImage2 = timeTravelAnalyzerBottomTimeImage2;
    this.timeTravelAnalyzerCardView = timeTravelAnalyzerCardView;
    this.timeTravelAnalyzerImage = timeTravelAnalyzerImage;
    this.timeTravelAnalyzerImageBg1 = timeTravelAnalyzerImageBg1;
    this.timeTravelAnalyzerImageBg2 = timeTravelAnalyzerImageBg2;
    this.timeTravelAnalyzerImageBg3 = timeTravelAnalyzerImageBg3;
    this.timeTravelAnalyzerTimeBg1 = timeTravelAnalyzerTimeBg1;
    this.timeTravelAnalyzerTopTimeBg = timeTravelAnalyzerTopTimeBg;
    this.timeTravelAnalyzerTopTimeImage1 = timeTravelAnalyzerTopTimeImage1;
    this.timeTravelAnalyzerTopTimeImage2 = timeTravelAnalyzerTopTimeImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTimeTravelAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The inflater then builds no layout params from a parent
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTimeTravelAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params from it. Attaching is
    // done separately below, so the returned root is always the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.act_time_travel_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Calling bind right away means a layout that lacks any required id fails during inflate,
    // before the caller touches a field.
    return bind(root);
  }

  @NonNull
  public static ActTimeTravelAnalyzerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Only one id variable is shared across all sixteen lookups, so after an early exit it names
    // exactly one view: the first one missing.
    missingId: {
      // The order of the lookups below decides which view is reported when several are missing.
      // For example, if both face_scan_view and iv_back are absent, face_point_view is found, the
      // block exits at face_scan_view, and iv_back is never checked.
      id = R.id.face_point_view;
      FaceDrawView facePointView = ViewBindings.findChildViewById(rootView, id);
      if (facePointView == null) {
        break missingId;
      }

      id = R.id.face_scan_view;
      FaceScanView faceScanView = ViewBindings.findChildViewById(rootView, id);
      if (faceScanView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      // Like the other custom view types here, this lookup only succeeds if the view under
      // number_text_view is a NumberTextView or a subclass of it.
      NumberTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_bottom_time_bg;
      ImageView timeTravelAnalyzerBottomTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerBottomTimeBg == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_bottom_time_image1;
      ImageView timeTravelAnalyzerBottomTimeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerBottomTimeImage1 == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_bottom_time_image2;
      ImageView timeTravelAnalyzerBottomTimeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerBottomTimeImage2 == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_card_view;
      CardView timeTravelAnalyzerCardView = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerCardView == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_image;
      ImageView timeTravelAnalyzerImage = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerImage == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_image_bg1;
      ImageView timeTravelAnalyzerImageBg1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerImageBg1 == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_image_bg2;
      ImageView timeTravelAnalyzerImageBg2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerImageBg2 == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_image_bg3;
      ImageView timeTravelAnalyzerImageBg3 = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerImageBg3 == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_time_bg1;
      // Typed as View, so this check tests presence only, not class.
      View timeTravelAnalyzerTimeBg1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerTimeBg1 == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_top_time_bg;
      ImageView timeTravelAnalyzerTopTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerTopTimeBg == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_top_time_image1;
      ImageView timeTravelAnalyzerTopTimeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerTopTimeImage1 == null) {
        break missingId;
      }

      id = R.id.time_travel_analyzer_top_time_image2;
      // This is the last required lookup; passing it means all sixteen references are non-null.
      ImageView timeTravelAnalyzerTopTimeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerTopTimeImage2 == null) {
        break missingId;
      }

      // The cast on rootView assumes the layout's root element is a ConstraintLayout. A different
      // root class throws ClassCastException here, even though every child lookup succeeded.
      return new ActTimeTravelAnalyzerBinding((ConstraintLayout) rootView, facePointView,
          faceScanView, ivBack, numberTextView, timeTravelAnalyzerBottomTimeBg,
          timeTravelAnalyzerBottomTimeImage1, timeTravelAnalyzerBottomTimeImage2,
          timeTravelAnalyzerCardView, timeTravelAnalyzerImage, timeTravelAnalyzerImageBg1,
          timeTravelAnalyzerImageBg2, timeTravelAnalyzerImageBg3, timeTravelAnalyzerTimeBg1,
          timeTravelAnalyzerTopTimeBg, timeTravelAnalyzerTopTimeImage1,
          timeTravelAnalyzerTopTimeImage2);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry).
    // The message can then point to the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
