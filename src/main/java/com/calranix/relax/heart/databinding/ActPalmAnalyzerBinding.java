/*
 * Binds the act_palm_analyzer layout's fifteen views to typed fields, including several custom
 * classes from the app's views package, two FrameLayout containers and a nested ConstraintLayout.
 * inflate creates the layout and forwards its root to bind. bind checks each child by id in a
 * fixed order. If every child is found, the root is cast to ConstraintLayout and all views go to
 * the private constructor. If one is absent, a NullPointerException names the first missing id and
 * no binding is made.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.FaceScanView;
import com.calranix.relax.heart.views.NumberTextView;
import com.calranix.relax.heart.views.PalmImageBackgroundView;
import com.calranix.relax.heart.views.PalmPointView;
import com.future.me.face.R;

public final class ActPalmAnalyzerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FaceScanView although this is the palm layout, so the view with id face_scan_view
   * here must be that class.
   */
  @NonNull
  public final FaceScanView faceScanView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPalmImage;

  @NonNull
  public final NumberTextView numberTextView;

  @NonNull
  public final PalmImageBackgroundView palmImageBackgroundView;

  /**
   * A nested ConstraintLayout found among the root's descendants; it is a different object from
   * the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout palmImageCons;

  /**
   * Both this and palmScanContainer are FrameLayouts, so callers can add child views to them at
   * runtime.
   */
  @NonNull
  public final FrameLayout palmPointContainer;

  @NonNull
  public final PalmPointView palmPointView;

  @NonNull
  public final FrameLayout palmScanContainer;

  /**
   * The six time-travel ImageViews are bound as separate fields, one top and one bottom background
   * plus two images each.
   */
  @NonNull
  public final ImageView timeTravelAnalyzerBottomTimeBg;

  @NonNull
  public final ImageView timeTravelAnalyzerBottomTimeImage1;

  @NonNull
  public final ImageView timeTravelAnalyzerBottomTimeImage2;

  @NonNull
  public final ImageView timeTravelAnalyzerTopTimeBg;

  @NonNull
  public final ImageView timeTravelAnalyzerTopTimeImage1;

  @NonNull
  public final ImageView timeTravelAnalyzerTopTimeImage2;

  /**
   * Only bind calls this, after every one of the fifteen views is confirmed non-null.
   */
  private ActPalmAnalyzerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceScanView faceScanView, @NonNull ImageView ivBack, @NonNull ImageView ivPalmImage,
      @NonNull NumberTextView numberTextView,
      @NonNull PalmImageBackgroundView palmImageBackgroundView,
      @NonNull ConstraintLayout palmImageCons, @NonNull FrameLayout palmPointContainer,
      @NonNull PalmPointView palmPointView, @NonNull FrameLayout palmScanContainer,
      @NonNull ImageView timeTravelAnalyzerBottomTimeBg,
      @NonNull ImageView timeTravelAnalyzerBottomTimeImage1,
      @NonNull ImageView timeTravelAnalyzerBottomTimeImage2,
      @NonNull ImageView timeTravelAnalyzerTopTimeBg,
      @NonNull ImageView timeTravelAnalyzerTopTimeImage1,
      @NonNull ImageView timeTravelAnalyzerTopTimeImage2) {
    this.rootView = rootView;
    this.faceScanView = faceScanView;
    this.ivBack = ivBack;
    this.ivPalmImage = ivPalmImage;
    this.numberTextView = numberTextView;
    this.palmImageBackgroundView = palmImageBackgroundView;
    this.palmImageCons = palmImageCons;
    this.palmPointContainer = palmPointContainer;
    this.palmPointView = palmPointView;
    this.palmScanContainer = palmScanContainer;
    this.timeTravelAnalyzerBottomTimeBg = timeTravelAnalyzerBottomTimeBg;
    this.timeTravelAnalyzerBottomTimeImage1 = timeTravelAnalyzerBottomTimeImage1;
    this.timeTravelAnalyzerBottomTimeImage2 = timeTravelAnalyzerBottomTimeImage2;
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
  public static ActPalmAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root has no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPalmAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false so that the returned view is the layout root rather than the
    // parent; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.act_palm_analyzer, parent, false);
    // A true value with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPalmAnalyzerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Fifteen lookups run in a fixed order, and the first null ends the search. Later views are
    // not checked, so fixing one missing id can reveal the next.
    missingId: {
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

      id = R.id.iv_palm_image;
      ImageView ivPalmImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPalmImage == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      // findChildViewById casts unchecked to the declared type. A NumberTextView id bound to a
      // plain TextView in the layout throws ClassCastException here rather than being reported as
      // missing.
      NumberTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.palm_image_background_view;
      PalmImageBackgroundView palmImageBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (palmImageBackgroundView == null) {
        break missingId;
      }

      id = R.id.palm_image_cons;
      // The search covers all descendants of the root, which is how a nested container such as
      // this one and the views inside it can be found from the root.
      ConstraintLayout palmImageCons = ViewBindings.findChildViewById(rootView, id);
      if (palmImageCons == null) {
        break missingId;
      }

      id = R.id.palm_point_container;
      FrameLayout palmPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (palmPointContainer == null) {
        break missingId;
      }

      id = R.id.palm_point_view;
      PalmPointView palmPointView = ViewBindings.findChildViewById(rootView, id);
      if (palmPointView == null) {
        break missingId;
      }

      id = R.id.palm_scan_container;
      FrameLayout palmScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (palmScanContainer == null) {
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
      ImageView timeTravelAnalyzerTopTimeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTravelAnalyzerTopTimeImage2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout, even after all fifteen lookups succeed.
      return new ActPalmAnalyzerBinding((ConstraintLayout) rootView, faceScanView, ivBack,
          ivPalmImage, numberTextView, palmImageBackgroundView, palmImageCons, palmPointContainer,
          palmPointView, palmScanContainer, timeTravelAnalyzerBottomTimeBg,
          timeTravelAnalyzerBottomTimeImage1, timeTravelAnalyzerBottomTimeImage2,
          timeTravelAnalyzerTopTimeBg, timeTravelAnalyzerTopTimeImage1,
          timeTravelAnalyzerTopTimeImage2);
    }
    // Example: if only time_travel_analyzer_top_time_image2 is absent, the first fourteen lookups
    // pass, id holds that id, and the message ends with
    // package:id/time_travel_analyzer_top_time_image2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
