/*
 * Gives typed access to the two children of the activity_paint_analyzing layout, an ImageView and
 * a LottieAnimationView. inflate creates the tree and calls bind. bind looks up both ids and
 * throws, naming the first absent one. Otherwise it wraps the root ConstraintLayout and both
 * views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.future.me.face.R;

public final class ActivityPaintAnalyzingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LottieAnimationView lottieView;

  private ActivityPaintAnalyzingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_paint_analyzing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintAnalyzingBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // The found view is cast to LottieAnimationView by this assignment, so another class under
      // this id throws ClassCastException.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new ActivityPaintAnalyzingBinding((ConstraintLayout) rootView, btnBack, lottieView);
    }
    // With both ids missing, only btn_back is reported, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
