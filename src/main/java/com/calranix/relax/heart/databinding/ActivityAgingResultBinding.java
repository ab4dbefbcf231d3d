/*
 * Binds the aging result layout's twenty-two child views, and its ConstraintLayout root, to typed
 * fields. The screen includes toolbar, lock and result sections, a progress bar and several custom
 * views. Both inflate overloads inflate the layout and hand the root to bind. bind looks every
 * view up by id in a fixed order and constructs the binding only when all are present. The first
 * absent id aborts the lookups and raises a NullPointerException carrying that id's resource name.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.common.views.FitSystemWindowLayout;
import com.calranix.relax.heart.views.SaveSuccessView;
import com.future.me.face.R;

/**
 * Instances are immutable holders of view references. The class keeps no other state and calls no
 * methods on the views it holds.
 */
public final class ActivityAgingResultBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class in the layout under bg_view_bottom satisfies bind.
   */
  @NonNull
  public final View bgViewBottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackLock;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView btnUnlock;

  /**
   * Several fields are ConstraintLayouts that contain other bound views. Lookups search every
   * descendant of the root, so nesting inside btnUnlockCons, layoutLock or layoutResult does not
   * affect whether a view is found.
   */
  @NonNull
  public final ConstraintLayout btnUnlockCons;

  @NonNull
  public final CommonLoadingView commonLoadingView;

  @NonNull
  public final ConstraintLayout faceAgingBottomView;

  @NonNull
  public final ImageView faceAgingCenterImage;

  @NonNull
  public final TextView faceAgingCenterText;

  @NonNull
  public final ImageView faceAgingLeftImage;

  @NonNull
  public final TextView faceAgingLeftText;

  @NonNull
  public final ProgressBar faceAgingProgress;

  @NonNull
  public final ImageView faceAgingRightImage;

  @NonNull
  public final TextView faceAgingRightText;

  /**
   * Also typed as plain View; its lookup checks only that the id exists.
   */
  @NonNull
  public final View faceAgingSel;

  @NonNull
  public final ImageView ivAgingLock;

  /**
   * An ImageFilterView from the ConstraintLayout utilities library. The view under iv_result must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivResult;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final ConstraintLayout layoutResult;

  /**
   * A FitSystemWindowLayout from the app's common views package. As with CommonLoadingView and
   * SaveSuccessView, the field type is the cast target applied in bind.
   */
  @NonNull
  public final FitSystemWindowLayout layoutToolbar;

  @NonNull
  public final SaveSuccessView saveSuccessView;

  /**
   * Only bind calls this, after all twenty-two lookups succeeded. The argument order must match
   * both this parameter list and the return statement in bind, because several parameters share a
   * type, and a swap would still compile.
   */
  private ActivityAgingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgViewBottom, @NonNull ImageView btnBack, @NonNull ImageView btnBackLock,
      @NonNull ImageView btnSave, @NonNull TextView btnUnlock,
      @NonNull ConstraintLayout btnUnlockCons, @NonNull CommonLoadingView commonLoadingView,
      @NonNull ConstraintLayout faceAgingBottomView, @NonNull ImageView faceAgingCenterImage,
      @NonNull TextView faceAgingCenterText, @NonNull ImageView faceAgingLeftImage,
      @NonNull TextView faceAgingLeftText, @NonNull ProgressBar faceAgingProgress,
      @NonNull ImageView faceAgingRightImage, @NonNull TextView faceAgingRightText,
      @NonNull View faceAgingSel, @NonNull ImageView ivAgingLock,
      @NonNull ImageFilterView ivResult, @NonNull ConstraintLayout layoutLock,
      @NonNull ConstraintLayout layoutResult, @NonNull FitSystemWindowLayout layoutToolbar,
      @NonNull SaveSuccessView saveSuccessView) {
    this.rootView = rootView;
    this.bgViewBottom = bgViewBottom;
    this.btnBack = btnBack;
    this.btnBackLock = btnBackLock;
    this.btnSave = btnSave;
    this.btnUnlock = btnUnlock;
    this.btnUnlockCons = btnUnlockCons;
    this.commonLoadingView = commonLoadingView;
    this.faceAgingBottomView = faceAgingBottomView;
    this.faceAgingCenterImage = faceAgingCenterImage;
    this.faceAgingCenterText = faceAgingCenterText;
    this.faceAgingLeftImage = faceAgingLeftImage;
    this.faceAgingLeftText = faceAgingLeftText;
    this.faceAgingProgress = faceAgingProgress;
    this.faceAgingRightImage = faceAgingRightImage;
    this.faceAgingRightText = faceAgingRightText;
    this.faceAgingSel = faceAgingSel;
    this.ivAgingLock = ivAgingLock;
    this.ivResult = ivResult;
    this.layoutLock = layoutLock;
    this.layoutResult = layoutResult;
    this.layoutToolbar = layoutToolbar;
    this.saveSuccessView = saveSuccessView;
  }

  /**
   * Returns the root given to bind, which is the inflated layout root when an inflate overload
   * created the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root's layout params are then not built from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, with the optional addView below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_aging_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation makes a layout missing any required id fail at this call.
    return bind(root);
  }

  @NonNull
  public static ActivityAgingResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // The shared id variable identifies the failing lookup after an exit from this block, and
    // views already found are thrown away.
    missingId: {
      // Lookups run in the order written. If bg_view_bottom and btn_save are both missing, only
      // bg_view_bottom is reported, because the block exits before btn_save is looked up.
      id = R.id.bg_view_bottom;
      View bgViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgViewBottom == null) {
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

      // For example, if common_loading_view is missing, the six views above are found first. The
      // block then exits with id equal to R.id.common_loading_view, and the sixteen lookups after
      // it never run.
      id = R.id.common_loading_view;
      CommonLoadingView commonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingView == null) {
        break missingId;
      }

      id = R.id.face_aging_bottom_view;
      ConstraintLayout faceAgingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (faceAgingBottomView == null) {
        break missingId;
      }

      id = R.id.face_aging_center_image;
      ImageView faceAgingCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (faceAgingCenterImage == null) {
        break missingId;
      }

      id = R.id.face_aging_center_text;
      TextView faceAgingCenterText = ViewBindings.findChildViewById(rootView, id);
      if (faceAgingCenterText == null) {
        break missingId;
      }

      id = R.id.face_aging_left_image;
      ImageView faceAgingLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (faceAgingLeftImage == null) {
        break missingId;
      }

      id = R.id.face_aging_left_text;
      TextView faceAgingLeftText = ViewBindings.findChildViewById(rootView, id);
      if (faceAgingLeftText == null) {
        break missingId;
      }

      id = R.id.face_aging_progress;
      ProgressBar faceAgingProgress = ViewBindings.findChildViewById(rootView, id);
      if (faceAgingProgress == null) {
        break missingId;
      }

      id = R.id.face_aging_right_image;
      ImageView faceAgingRightImage = ViewBindings.findChildViewById(rootView, id);
      if (faceAgingRightImage == null) {
        break missingId;
      }

      id = R.id.face_aging_right_text;
      TextView faceAgingRightText = ViewBindings.findChildViewById(rootView, id);
      if (faceAgingRightText == null) {
        break missingId;
      }

      id = R.id.face_aging_sel;
      // Because the variable is View, this lookup cannot fail on class, only on absence.
      View faceAgingSel = ViewBindings.findChildViewById(rootView, id);
      if (faceAgingSel == null) {
        break missingId;
      }

      id = R.id.iv_aging_lock;
      ImageView ivAgingLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAgingLock == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageFilterView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      ConstraintLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_result;
      ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FitSystemWindowLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.save_success_view;
      // Last required lookup; getting past it means every constructor argument is non-null.
      SaveSuccessView saveSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccessView == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout. A different root throws
      // ClassCastException here after all child lookups have passed.
      return new ActivityAgingResultBinding((ConstraintLayout) rootView, bgViewBottom, btnBack,
          btnBackLock, btnSave, btnUnlock, btnUnlockCons, commonLoadingView, faceAgingBottomView,
          faceAgingCenterImage, faceAgingCenterText, faceAgingLeftImage, faceAgingLeftText,
          faceAgingProgress, faceAgingRightImage, faceAgingRightText, faceAgingSel, ivAgingLock,
          ivResult, layoutLock, layoutResult, layoutToolbar, saveSuccessView);
    }
    // Resolves the numeric id to its full resource name (package, type and entry), so the
    // NullPointerException message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
