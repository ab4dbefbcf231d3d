/*
 * Gives typed access to the fourteen children of the activity_gender_swap_result layout. Either
 * inflate overload creates the tree from that layout and hands its root to bind. bind resolves the
 * ids one at a time, in alphabetical order of their names, and stops at the first one that is
 * absent to report it. Otherwise it passes all fourteen views plus the root to the private
 * constructor. The resulting object only stores references: getRoot returns the root
 * ConstraintLayout, and the public final fields give the children, fixed for the object's
 * lifetime.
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

import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.common.views.FitSystemWindowLayout;
import com.calranix.relax.heart.views.GenderSwapLoadingView;
import com.calranix.relax.heart.views.SaveSuccessView;
import com.future.me.face.R;

public final class ActivityGenderSwapResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAnother;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackLock;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ConstraintLayout btnUnlockCons;

  @NonNull
  public final CommonLoadingView commonLoadingView;

  @NonNull
  public final GenderSwapLoadingView genderSwapLoadingView;

  @NonNull
  public final ImageView ivGenderLock;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ConstraintLayout layoutLock;

  /**
   * Typed FitSystemWindowLayout here, whereas the select and analyzing bindings give the same
   * R.id.layout_toolbar a ConstraintLayout. Each field's type follows the view declared in its own
   * layout.
   */
  @NonNull
  public final FitSystemWindowLayout layoutToolbar;

  @NonNull
  public final SaveSuccessView saveSuccessView;

  @NonNull
  public final View viewResultBg;

  /**
   * Private, so that bind, which has already checked every view for null, is the only way to
   * obtain an instance.
   */
  private ActivityGenderSwapResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAnother, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackLock, @NonNull ImageView btnSave, @NonNull TextView btnUnlock,
      @NonNull ConstraintLayout btnUnlockCons, @NonNull CommonLoadingView commonLoadingView,
      @NonNull GenderSwapLoadingView genderSwapLoadingView, @NonNull ImageView ivGenderLock,
      @NonNull ImageView ivResult, @NonNull ConstraintLayout layoutLock,
      @NonNull FitSystemWindowLayout layoutToolbar, @NonNull SaveSuccessView saveSuccessView,
      @NonNull View viewResultBg) {
    this.rootView = rootView;
    this.btnAnother = btnAnother;
    this.btnBack = btnBack;
    this.btnBackLock = btnBackLock;
    this.btnSave = btnSave;
    this.btnUnlock = btnUnlock;
    this.btnUnlockCons = btnUnlockCons;
    this.commonLoadingView = commonLoadingView;
    this.genderSwapLoadingView = genderSwapLoadingView;
    this.ivGenderLock = ivGenderLock;
    this.ivResult = ivResult;
    this.layoutLock = layoutLock;
    this.layoutToolbar = layoutToolbar;
    this.saveSuccessView = saveSuccessView;
    this.viewResultBg = viewResultBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSwapResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to place
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSwapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root but is not attached during
    // inflation. The addView below does the attaching, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gender_swap_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSwapResultBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_another;
      // findChildViewById searches the subtree below the root, so views nested inside other
      // children are still found. The generic result is cast to the declared type, so a mismatched
      // class throws ClassCastException.
      ConstraintLayout btnAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnAnother == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_lock;
      ImageView btnBackLock = ViewBindings.findChildViewById(rootView, id);
      if (btnBackLock == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_unlock_cons;
      ConstraintLayout btnUnlockCons = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockCons == null) {
        break missingId;
      }

      id = R.id.common_loading_view;
      CommonLoadingView commonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingView == null) {
        break missingId;
      }

      id = R.id.gender_swap_loading_view;
      GenderSwapLoadingView genderSwapLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (genderSwapLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_gender_lock;
      ImageView ivGenderLock = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderLock == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      ConstraintLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FitSystemWindowLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.save_success_view;
      SaveSuccessView saveSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccessView == null) {
        break missingId;
      }

      id = R.id.view_result_bg;
      View viewResultBg = ViewBindings.findChildViewById(rootView, id);
      if (viewResultBg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast. The fourteen children follow in
      // the constructor's parameter order.
      return new ActivityGenderSwapResultBinding((ConstraintLayout) rootView, btnAnother, btnBack,
          btnBackLock, btnSave, btnUnlock, btnUnlockCons, commonLoadingView, genderSwapLoadingView,
          ivGenderLock, ivResult, layoutLock, layoutToolbar, saveSuccessView, viewResultBg);
    }
    // Only the earliest missing id in lookup order is named. For example, if btn_save and
    // iv_result are both absent, the message names btn_save. getResourceName renders the id as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
