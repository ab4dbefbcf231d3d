/*
 * Gives typed access to the five children of the activity_main layout: a FrameLayout, a ViewPager2
 * and three views of custom classes. inflate builds the tree and defers to bind. bind resolves the
 * ids in order and throws on the first one absent. Otherwise it wraps the root ConstraintLayout
 * and the children in an instance whose public fields are final and set once.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.views.MainBackCheckDialog;
import com.calranix.relax.heart.views.MainBtnView;
import com.future.me.face.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLoadingView commonLoadingView;

  @NonNull
  public final FrameLayout idAdBannerLayout;

  /**
   * This is bound like any other child through a lookup that returns a View subtype, so
   * MainBackCheckDialog is a View subclass that sits in this layout's tree.
   */
  @NonNull
  public final MainBackCheckDialog idDialogDoubleCheck;

  @NonNull
  public final MainBtnView mainBtnView;

  @NonNull
  public final ViewPager2 mainVp;

  /**
   * Called only by bind, after all five lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLoadingView commonLoadingView, @NonNull FrameLayout idAdBannerLayout,
      @NonNull MainBackCheckDialog idDialogDoubleCheck, @NonNull MainBtnView mainBtnView,
      @NonNull ViewPager2 mainVp) {
    this.rootView = rootView;
    this.commonLoadingView = commonLoadingView;
    this.idAdBannerLayout = idAdBannerLayout;
    this.idDialogDoubleCheck = idDialogDoubleCheck;
    this.mainBtnView = mainBtnView;
    this.mainVp = mainVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.common_loading_view;
      CommonLoadingView commonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingView == null) {
        break missingId;
      }

      id = R.id.id_ad_banner_layout;
      // An absent FrameLayout under this id makes binding throw rather than leaving the field
      // null, so the layout must always contain it.
      FrameLayout idAdBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAdBannerLayout == null) {
        break missingId;
      }

      id = R.id.id_dialog_double_check;
      MainBackCheckDialog idDialogDoubleCheck = ViewBindings.findChildViewById(rootView, id);
      if (idDialogDoubleCheck == null) {
        break missingId;
      }

      id = R.id.main_btn_view;
      MainBtnView mainBtnView = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnView == null) {
        break missingId;
      }

      id = R.id.main_vp;
      // Assigning to ViewPager2 casts the found view, so another class under main_vp throws
      // ClassCastException.
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityMainBinding((ConstraintLayout) rootView, commonLoadingView,
          idAdBannerLayout, idDialogDoubleCheck, mainBtnView, mainVp);
    }
    // Reports only the first missing id in lookup order. If both common_loading_view and main_vp
    // are absent, for example, only common_loading_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
