/*
 * Gives typed access to the children of the activity_gender_swap_analyzing layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up seven child ids in a
 * fixed order and either constructs an instance or throws, naming the first id that is absent. The
 * instance keeps the root ConstraintLayout for getRoot and exposes each child as a final public
 * field, so the references cannot change once bound.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.GenderSwapScanView;
import com.future.me.face.R;

public final class ActivityGenderSwapAnalyzingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GenderSwapScanView genderSwapScanView;

  @NonNull
  public final ImageView ivPaintLoading;

  @NonNull
  public final LinearLayout layoutAnalyzing;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final View viewCenterPlaceholder;

  @NonNull
  public final View viewResultBg;

  /**
   * Reached only from bind once all seven lookups have succeeded, which is why every field can
   * carry a non-null annotation.
   */
  private ActivityGenderSwapAnalyzingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull GenderSwapScanView genderSwapScanView,
      @NonNull ImageView ivPaintLoading, @NonNull LinearLayout layoutAnalyzing,
      @NonNull ConstraintLayout layoutToolbar, @NonNull View viewCenterPlaceholder,
      @NonNull View viewResultBg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.genderSwapScanView = genderSwapScanView;
    this.ivPaintLoading = ivPaintLoading;
    this.layoutAnalyzing = layoutAnalyzing;
    this.layoutToolbar = layoutToolbar;
    this.viewCenterPlaceholder = viewCenterPlaceholder;
    this.viewResultBg = viewResultBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSwapAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSwapAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params built from it. Attaching
    // happens below instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gender_swap_analyzing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSwapAnalyzingBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The generic lookup result is cast to this declared type on assignment, so a view with this
      // id but of an unrelated class throws ClassCastException instead of yielding null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.gender_swap_scan_view;
      GenderSwapScanView genderSwapScanView = ViewBindings.findChildViewById(rootView, id);
      if (genderSwapScanView == null) {
        break missingId;
      }

      id = R.id.iv_paint_loading;
      ImageView ivPaintLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintLoading == null) {
        break missingId;
      }

      id = R.id.layout_analyzing;
      LinearLayout layoutAnalyzing = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalyzing == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.view_center_placeholder;
      View viewCenterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_result_bg;
      View viewResultBg = ViewBindings.findChildViewById(rootView, id);
      if (viewResultBg == null) {
        break missingId;
      }

      // Binding requires the root itself to be a ConstraintLayout; any other root fails this cast.
      return new ActivityGenderSwapAnalyzingBinding((ConstraintLayout) rootView, btnBack,
          genderSwapScanView, ivPaintLoading, layoutAnalyzing, layoutToolbar, viewCenterPlaceholder,
          viewResultBg);
    }
    // Lookups after the first gap never run, so with several ids absent only the earliest in this
    // order is named. getResourceName turns the int into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
