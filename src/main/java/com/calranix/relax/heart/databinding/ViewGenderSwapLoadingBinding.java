/*
 * Binds a loading layout whose root is a ConstraintLayout holding a scan view and a result
 * background view. inflate builds the views and can attach them to a parent; bind looks both
 * children up by id and keeps the root as the binding's root.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.GenderSwapScanView;
import com.future.me.face.R;

public final class ViewGenderSwapLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenderSwapScanView genderSwapScanView;

  @NonNull
  public final View viewResultBg;

  private ViewGenderSwapLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenderSwapScanView genderSwapScanView, @NonNull View viewResultBg) {
    this.rootView = rootView;
    this.genderSwapScanView = genderSwapScanView;
    this.viewResultBg = viewResultBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenderSwapLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenderSwapLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while attaching is
    // left to the flag below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_gender_swap_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGenderSwapLoadingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in order, and the first that returns null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.gender_swap_scan_view;
      GenderSwapScanView genderSwapScanView = ViewBindings.findChildViewById(rootView, id);
      if (genderSwapScanView == null) {
        break missingId;
      }

      id = R.id.view_result_bg;
      View viewResultBg = ViewBindings.findChildViewById(rootView, id);
      if (viewResultBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ViewGenderSwapLoadingBinding((ConstraintLayout) rootView, genderSwapScanView,
          viewResultBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
