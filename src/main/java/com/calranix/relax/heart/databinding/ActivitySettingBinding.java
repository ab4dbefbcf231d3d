/*
 * Holds typed references to the seven named views of the activity_setting layout and its
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds each view by id
 * in turn and either constructs the binding or throws with the name of the first missing id.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a CardView, so the layout must declare that class for this id.
   */
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnFeedback, btnPrivacy and btnTerms are RelativeLayout rows, not Button widgets, so they act
   * as clickable containers.
   */
  @NonNull
  public final RelativeLayout btnFeedback;

  @NonNull
  public final RelativeLayout btnPrivacy;

  @NonNull
  public final RelativeLayout btnTerms;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final TextView tvVersionName;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer,
      @NonNull ImageView btnBack, @NonNull RelativeLayout btnFeedback,
      @NonNull RelativeLayout btnPrivacy, @NonNull RelativeLayout btnTerms,
      @NonNull ConstraintLayout layoutToolbar, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.layoutToolbar = layoutToolbar;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params for the root even though the attach flag
    // stays false. The real attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block to the throw below, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.ad_container;
      // Searches only beneath rootView. A root with no children makes this first lookup fail and
      // report ad_container.
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      RelativeLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      RelativeLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      RelativeLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups have passed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, adContainer, btnBack,
          btnFeedback, btnPrivacy, btnTerms, layoutToolbar, tvVersionName);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // identified from the log alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
