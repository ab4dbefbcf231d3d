/*
 * Binds a loading layout made of a ConstraintLayout root and one ImageView. inflate creates it and
 * can attach it to a parent; bind finds the image by id and fails with a NullPointerException
 * naming that id when it is missing.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ViewPaintLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaintLoading;

  private ViewPaintLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaintLoading) {
    this.rootView = rootView;
    this.ivPaintLoading = ivPaintLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaintLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaintLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater only borrows parent for layout
    // parameters; a null parent is allowed only when not attaching.
    View root = inflater.inflate(R.layout.view_paint_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaintLoadingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // With a single lookup, the error path can only name iv_paint_loading.
    missingId: {
      id = R.id.iv_paint_loading;
      ImageView ivPaintLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintLoading == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is handed a root that is not a ConstraintLayout.
      return new ViewPaintLoadingBinding((ConstraintLayout) rootView, ivPaintLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
