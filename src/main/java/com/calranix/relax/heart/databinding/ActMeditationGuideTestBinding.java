/*
 * Binds the act_meditation_guide_test layout's views to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds five required children by id, casts the root to ConstraintLayout and hands everything to
 * the private constructor. If a child is absent, bind throws a NullPointerException naming the
 * first missing id, so a returned binding always has every field set.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ActMeditationGuideTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView guideTestRecycler;

  @NonNull
  public final TextView guideTestTitle;

  @NonNull
  public final FrameLayout idAdBannerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ActMeditationGuideTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView guideTestRecycler, @NonNull TextView guideTestTitle,
      @NonNull FrameLayout idAdBannerLayout, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.guideTestRecycler = guideTestRecycler;
    this.guideTestTitle = guideTestTitle;
    this.idAdBannerLayout = idAdBannerLayout;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMeditationGuideTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMeditationGuideTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attachment stays false
    // because inflating with attach set returns the parent rather than the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.act_meditation_guide_test, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMeditationGuideTestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the block so that, after a break, it still holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.guide_test_recycler;
      RecyclerView guideTestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (guideTestRecycler == null) {
        break missingId;
      }

      id = R.id.guide_test_title;
      TextView guideTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTestTitle == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a ConstraintLayout,
      // even when every child was found.
      return new ActMeditationGuideTestBinding((ConstraintLayout) rootView, guideTestRecycler,
          guideTestTitle, idAdBannerLayout, ivBack, progressBar);
    }
    // Example: if guide_test_title is absent, id equals R.id.guide_test_title here, and the
    // message ends with its full resource name in package:id/guide_test_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
