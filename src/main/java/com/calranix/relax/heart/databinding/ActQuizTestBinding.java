/*
 * Holds typed references to four views of the act_quiz_test layout (a FrameLayout, an ImageView, a
 * ProgressBar and a ViewPager2) under a ConstraintLayout root. Both inflate overloads reach bind,
 * which finds each view by id and builds the binding only when all four exist. Otherwise bind
 * throws with the name of the first missing id.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.future.me.face.R;

public final class ActQuizTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idAdBannerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 quizTestVp;

  private ActQuizTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idAdBannerLayout, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull ViewPager2 quizTestVp) {
    this.rootView = rootView;
    this.idAdBannerLayout = idAdBannerLayout;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.quizTestVp = quizTestVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQuizTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQuizTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout's own top view.
    // Passing a parent still gives that view the parent's layout params, and attachToParent true
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.act_quiz_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQuizTestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quiz_test_vp;
      ViewPager2 quizTestVp = ViewBindings.findChildViewById(rootView, id);
      if (quizTestVp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActQuizTestBinding((ConstraintLayout) rootView, idAdBannerLayout, ivBack,
          progressBar, quizTestVp);
    }
    // If progress_bar is missing, the first two lookups succeed, the third breaks with id still
    // set to it, and the message names progress_bar; quiz_test_vp is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
