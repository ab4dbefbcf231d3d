/*
 * Wraps the activity_result_baby layout in one object that holds a typed reference to each of its
 * thirty named child views, plus the ConstraintLayout root. Callers either inflate, which builds
 * the view tree and passes it to bind, or call bind directly on a tree that already exists. bind
 * looks up every id in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding never changes which views it points at.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.views.SaveSuccessView;
import com.future.me.face.R;

public final class ActivityResultBabyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which returns
   * it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field whose name ends in Lock is found by its own id, so it is a different view from the
   * field of the same name without the suffix.
   */
  @NonNull
  public final ImageView btnBackLock;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ConstraintLayout btnUnlockCons;

  /**
   * CommonLoadingView and saveSuccessView below use the app's own view classes. The layout must
   * declare those exact classes, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CommonLoadingView commonLoadingView;

  /**
   * Six fields use ImageFilterView, a ConstraintLayout utility subclass of ImageView, rather than
   * a plain ImageView.
   */
  @NonNull
  public final ImageFilterView ivBabyFatherImage;

  @NonNull
  public final ImageFilterView ivBabyImage;

  @NonNull
  public final ImageFilterView ivBabyImageBg;

  @NonNull
  public final ImageFilterView ivBabyImageBgLock;

  @NonNull
  public final ImageFilterView ivBabyImageLock;

  @NonNull
  public final ImageFilterView ivBabyMotherImage;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite the iv prefix, ivFatherNum is a TextView, as are ivLikeBg, ivMotherNum and their Lock
   * forms. Set text on these fields, not images.
   */
  @NonNull
  public final TextView ivFatherNum;

  @NonNull
  public final TextView ivFatherNumLock;

  @NonNull
  public final ImageView ivFatherSelect;

  @NonNull
  public final ImageView ivFatherSelectLock;

  @NonNull
  public final ImageView ivFatherView;

  @NonNull
  public final ImageView ivFatherViewLock;

  @NonNull
  public final TextView ivLikeBg;

  @NonNull
  public final TextView ivLikeBgLock;

  @NonNull
  public final TextView ivMotherNum;

  @NonNull
  public final TextView ivMotherNumLock;

  @NonNull
  public final ImageView ivMotherSelect;

  @NonNull
  public final ImageView ivMotherSelectLock;

  @NonNull
  public final ImageView ivMotherView;

  @NonNull
  public final ImageView ivMotherViewLock;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final ConstraintLayout parentImageCons;

  @NonNull
  public final SaveSuccessView saveSuccessView;

  @NonNull
  public final TextView tvBabyBtn;

  /**
   * Typed only as View, so nothing beyond the View API is available on it without a cast.
   */
  @NonNull
  public final View viewLikeBgCenter;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view. None of the
   * arguments is ever null.
   */
  private ActivityResultBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackLock, @NonNull TextView btnUnlock,
      @NonNull ConstraintLayout btnUnlockCons, @NonNull CommonLoadingView commonLoadingView,
      @NonNull ImageFilterView ivBabyFatherImage, @NonNull ImageFilterView ivBabyImage,
      @NonNull ImageFilterView ivBabyImageBg, @NonNull ImageFilterView ivBabyImageBgLock,
      @NonNull ImageFilterView ivBabyImageLock, @NonNull ImageFilterView ivBabyMotherImage,
      @NonNull ImageView ivBack, @NonNull TextView ivFatherNum, @NonNull TextView ivFatherNumLock,
      @NonNull ImageView ivFatherSelect, @NonNull ImageView ivFatherSelectLock,
      @NonNull ImageView ivFatherView, @NonNull ImageView ivFatherViewLock,
      @NonNull TextView ivLikeBg, @NonNull TextView ivLikeBgLock, @NonNull TextView ivMotherNum,
      @NonNull TextView ivMotherNumLock, @NonNull ImageView ivMotherSelect,
      @NonNull ImageView ivMotherSelectLock, @NonNull ImageView ivMotherView,
      @NonNull ImageView ivMotherViewLock, @NonNull ConstraintLayout layoutLock,
      @NonNull ConstraintLayout parentImageCons, @NonNull SaveSuccessView saveSuccessView,
      @NonNull TextView tvBabyBtn, @NonNull View viewLikeBgCenter) {
    this.rootView = rootView;
    this.btnBackLock = btnBackLock;
    this.btnUnlock = btnUnlock;
    this.btnUnlockCons = btnUnlockCons;
    this.commonLoadingView = commonLoadingView;
    this.ivBabyFatherImage = ivBabyFatherImage;
    this.ivBabyImage = ivBabyImage;
    this.ivBabyImageBg = ivBabyImageBg;
    this.ivBabyImageBgLock = ivBabyImageBgLock;
    this.ivBabyImageLock = ivBabyImageLock;
    this.ivBabyMotherImage = ivBabyMotherImage;
    this.ivBack = ivBack;
    this.ivFatherNum = ivFatherNum;
    this.ivFatherNumLock = ivFatherNumLock;
    this.ivFatherSelect = ivFatherSelect;
    this.ivFatherSelectLock = ivFatherSelectLock;
    this.ivFatherView = ivFatherView;
    this.ivFatherViewLock = ivFatherViewLock;
    this.ivLikeBg = ivLikeBg;
    this.ivLikeBgLock = ivLikeBgLock;
    this.ivMotherNum = ivMotherNum;
    this.ivMotherNumLock = ivMotherNumLock;
    this.ivMotherSelect = ivMotherSelect;
    this.ivMotherSelectLock = ivMotherSelectLock;
    this.ivMotherView = ivMotherView;
    this.ivMotherViewLock = ivMotherViewLock;
    this.layoutLock = layoutLock;
    this.parentImageCons = parentImageCons;
    this.saveSuccessView = saveSuccessView;
    this.tvBabyBtn = tvBabyBtn;
    this.viewLikeBgCenter = viewLikeBgCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use this overload
   * when the caller places getRoot itself.
   */
  @NonNull
  public static ActivityResultBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. When parent is given, it still
    // supplies layout params for the root, and attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_result_baby, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already inside parent when bind runs, so a missing id throws after the view has
    // been added.
    return bind(root);
  }

  @NonNull
  public static ActivityResultBabyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the throw with
    // id still holding the failed id. Lookups stop at the first miss, so only one id is ever
    // reported. For example, if btn_back_lock is found but btn_unlock is not, id equals
    // R.id.btn_unlock and the message names that resource.
    missingId: {
      id = R.id.btn_back_lock;
      // findChildViewById searches the views under rootView, not rootView itself. If rootView is
      // not a ViewGroup, every lookup returns null and bind fails on btn_back_lock. A view found
      // with the wrong class throws a ClassCastException at this assignment.
      ImageView btnBackLock = ViewBindings.findChildViewById(rootView, id);
      if (btnBackLock == null) {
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

      id = R.id.iv_baby_father_image;
      ImageFilterView ivBabyFatherImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyFatherImage == null) {
        break missingId;
      }

      id = R.id.iv_baby_image;
      ImageFilterView ivBabyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyImage == null) {
        break missingId;
      }

      id = R.id.iv_baby_image_bg;
      ImageFilterView ivBabyImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyImageBg == null) {
        break missingId;
      }

      id = R.id.iv_baby_image_bg_lock;
      ImageFilterView ivBabyImageBgLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyImageBgLock == null) {
        break missingId;
      }

      id = R.id.iv_baby_image_lock;
      ImageFilterView ivBabyImageLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyImageLock == null) {
        break missingId;
      }

      id = R.id.iv_baby_mother_image;
      ImageFilterView ivBabyMotherImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyMotherImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_father_num;
      TextView ivFatherNum = ViewBindings.findChildViewById(rootView, id);
      if (ivFatherNum == null) {
        break missingId;
      }

      id = R.id.iv_father_num_lock;
      TextView ivFatherNumLock = ViewBindings.findChildViewById(rootView, id);
      if (ivFatherNumLock == null) {
        break missingId;
      }

      id = R.id.iv_father_select;
      ImageView ivFatherSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFatherSelect == null) {
        break missingId;
      }

      id = R.id.iv_father_select_lock;
      ImageView ivFatherSelectLock = ViewBindings.findChildViewById(rootView, id);
      if (ivFatherSelectLock == null) {
        break missingId;
      }

      id = R.id.iv_father_view;
      ImageView ivFatherView = ViewBindings.findChildViewById(rootView, id);
      if (ivFatherView == null) {
        break missingId;
      }

      id = R.id.iv_father_view_lock;
      ImageView ivFatherViewLock = ViewBindings.findChildViewById(rootView, id);
      if (ivFatherViewLock == null) {
        break missingId;
      }

      id = R.id.iv_like_bg;
      TextView ivLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeBg == null) {
        break missingId;
      }

      id = R.id.iv_like_bg_lock;
      TextView ivLikeBgLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeBgLock == null) {
        break missingId;
      }

      id = R.id.iv_mother_num;
      TextView ivMotherNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMotherNum == null) {
        break missingId;
      }

      id = R.id.iv_mother_num_lock;
      TextView ivMotherNumLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMotherNumLock == null) {
        break missingId;
      }

      id = R.id.iv_mother_select;
      ImageView ivMotherSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMotherSelect == null) {
        break missingId;
      }

      id = R.id.iv_mother_select_lock;
      ImageView ivMotherSelectLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMotherSelectLock == null) {
        break missingId;
      }

      id = R.id.iv_mother_view;
      ImageView ivMotherView = ViewBindings.findChildViewById(rootView, id);
      if (ivMotherView == null) {
        break missingId;
      }

      id = R.id.iv_mother_view_lock;
      ImageView ivMotherViewLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMotherViewLock == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      ConstraintLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.parent_image_cons;
      ConstraintLayout parentImageCons = ViewBindings.findChildViewById(rootView, id);
      if (parentImageCons == null) {
        break missingId;
      }

      id = R.id.save_success_view;
      SaveSuccessView saveSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccessView == null) {
        break missingId;
      }

      id = R.id.tv_baby_btn;
      TextView tvBabyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyBtn == null) {
        break missingId;
      }

      id = R.id.view_like_bg_center;
      // The last lookup. Passing it means all thirty views exist, so the constructor receives no
      // null.
      View viewLikeBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeBgCenter == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws a ClassCastException here instead of the NullPointerException
      // below.
      return new ActivityResultBabyBinding((ConstraintLayout) rootView, btnBackLock, btnUnlock,
          btnUnlockCons, commonLoadingView, ivBabyFatherImage, ivBabyImage, ivBabyImageBg,
          ivBabyImageBgLock, ivBabyImageLock, ivBabyMotherImage, ivBack, ivFatherNum,
          ivFatherNumLock, ivFatherSelect, ivFatherSelectLock, ivFatherView, ivFatherViewLock,
          ivLikeBg, ivLikeBgLock, ivMotherNum, ivMotherNumLock, ivMotherSelect, ivMotherSelectLock,
          ivMotherView, ivMotherViewLock, layoutLock, parentImageCons, saveSuccessView, tvBabyBtn,
          viewLikeBgCenter);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
