/*
 * Gives typed, non-null access to the views of the act_palm_guide layout: a ConstraintLayout root
 * and four views beneath it. Both inflate overloads end in bind, which looks up every required
 * view by id before it calls the private constructor, so an instance exists only when all four
 * were found. All fields are final and set once, and getRoot returns the same root view that bind
 * received.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ActPalmGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView palmGuideBtn;

  @NonNull
  public final ImageView palmGuideCorrectImage;

  @NonNull
  public final TextView palmGuideCorrectTitle;

  private ActPalmGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView palmGuideBtn, @NonNull ImageView palmGuideCorrectImage,
      @NonNull TextView palmGuideCorrectTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.palmGuideBtn = palmGuideBtn;
    this.palmGuideCorrectImage = palmGuideCorrectImage;
    this.palmGuideCorrectTitle = palmGuideCorrectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPalmGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPalmGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own top view rather than the parent; a
    // non-null parent still lends its layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.act_palm_guide, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPalmGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.palm_guide_btn;
      TextView palmGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (palmGuideBtn == null) {
        break missingId;
      }

      id = R.id.palm_guide_correct_image;
      ImageView palmGuideCorrectImage = ViewBindings.findChildViewById(rootView, id);
      if (palmGuideCorrectImage == null) {
        break missingId;
      }

      id = R.id.palm_guide_correct_title;
      TextView palmGuideCorrectTitle = ViewBindings.findChildViewById(rootView, id);
      if (palmGuideCorrectTitle == null) {
        break missingId;
      }

      return new ActPalmGuideBinding((ConstraintLayout) rootView, ivBack, palmGuideBtn,
          palmGuideCorrectImage, palmGuideCorrectTitle);
    }
    // Reached only by a break, with id holding the lookup that failed. If palm_guide_btn is
    // absent, ivBack is found, the second check breaks, and the message names palm_guide_btn;
    // later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
