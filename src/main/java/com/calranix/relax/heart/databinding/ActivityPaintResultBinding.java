/*
 * Inflates or wraps the activity_paint_result layout and holds typed references to its root
 * ConstraintLayout and fifteen child views in public final fields. The inflate overloads build the
 * view tree and then hand its root to bind, and bind can also be called on a tree that already
 * exists. bind looks each child up by id in a fixed order and constructs the object only after
 * every lookup succeeds, so a returned binding has no null field. If the layout lacks any of these
 * ids, bind throws instead of returning a partial binding.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.common.views.FitSystemWindowLayout;
import com.calranix.relax.heart.views.PaintLoadingView;
import com.calranix.relax.heart.views.SaveSuccessView;
import com.future.me.face.R;

public final class ActivityPaintResultBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it by casting the view it was given, so
   * it is the same object the caller passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ivPaintLock;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final FrameLayout layoutPaintBottom;

  @NonNull
  public final FitSystemWindowLayout layoutToolbar;

  @NonNull
  public final PaintLoadingView paintLoadingView;

  @NonNull
  public final SaveSuccessView saveSuccessView;

  @NonNull
  public final RecyclerView thumbRecycler;

  @NonNull
  public final View viewResultBg;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * It just stores each reference with no checks of its own.
   */
  private ActivityPaintResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackLock, @NonNull ImageView btnSave, @NonNull TextView btnUnlock,
      @NonNull ConstraintLayout btnUnlockCons, @NonNull CommonLoadingView commonLoadingView,
      @NonNull ImageView ivPaintLock, @NonNull ImageView ivResult,
      @NonNull ConstraintLayout layoutLock, @NonNull FrameLayout layoutPaintBottom,
      @NonNull FitSystemWindowLayout layoutToolbar, @NonNull PaintLoadingView paintLoadingView,
      @NonNull SaveSuccessView saveSuccessView, @NonNull RecyclerView thumbRecycler,
      @NonNull View viewResultBg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackLock = btnBackLock;
    this.btnSave = btnSave;
    this.btnUnlock = btnUnlock;
    this.btnUnlockCons = btnUnlockCons;
    this.commonLoadingView = commonLoadingView;
    this.ivPaintLock = ivPaintLock;
    this.ivResult = ivResult;
    this.layoutLock = layoutLock;
    this.layoutPaintBottom = layoutPaintBottom;
    this.layoutToolbar = layoutToolbar;
    this.paintLoadingView = paintLoadingView;
    this.saveSuccessView = saveSuccessView;
    this.thumbRecycler = thumbRecycler;
    this.viewResultBg = viewResultBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent, so it gets no
   * parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because LayoutInflater would otherwise
    // return the parent instead of the layout root, and bind needs the layout root. Passing parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_paint_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintResultBinding bind(@NonNull View rootView) {
    // A missing child leaves the block early; id then holds the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first absent view is
      // reported. For example, with btn_save and thumb_recycler both missing, the message names
      // btn_save.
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

      id = R.id.iv_paint_lock;
      ImageView ivPaintLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintLock == null) {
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

      id = R.id.layout_paint_bottom;
      FrameLayout layoutPaintBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaintBottom == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FitSystemWindowLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.paint_loading_view;
      PaintLoadingView paintLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (paintLoadingView == null) {
        break missingId;
      }

      id = R.id.save_success_view;
      SaveSuccessView saveSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccessView == null) {
        break missingId;
      }

      id = R.id.thumb_recycler;
      RecyclerView thumbRecycler = ViewBindings.findChildViewById(rootView, id);
      if (thumbRecycler == null) {
        break missingId;
      }

      id = R.id.view_result_bg;
      View viewResultBg = ViewBindings.findChildViewById(rootView, id);
      if (viewResultBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityPaintResultBinding((ConstraintLayout) rootView, btnBack, btnBackLock,
          btnSave, btnUnlock, btnUnlockCons, commonLoadingView, ivPaintLock, ivResult, layoutLock,
          layoutPaintBottom, layoutToolbar, paintLoadingView, saveSuccessView, thumbRecycler,
          viewResultBg);
    }
    // getResourceName turns the int id into its package:type/entry name, for example ending in
    // id/view_result_bg, so the message names the missing view readably. The local reuses the
    // label's name, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
