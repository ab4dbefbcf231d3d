/*
 * Inflates or wraps the activity_palm_result layout and keeps typed references to its root
 * ConstraintLayout and twenty-five child views, including five AppCompatTextView fields numbered 1
 * to 5. Both inflate overloads create the tree and delegate to bind, which is also the entry point
 * for a tree inflated elsewhere. bind resolves each id in turn and builds the binding only after
 * all of them resolve, so every public field of a returned object is non-null. The fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.calranix.relax.heart.common.views.FitSystemWindowLayout;
import com.calranix.relax.heart.views.PalmFingerChartView;
import com.calranix.relax.heart.views.PalmPointView;
import com.future.me.face.R;

public final class ActivityPalmResultBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the passed view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackLock;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ConstraintLayout btnUnlockCons;

  @NonNull
  public final TextView characterSubtitle;

  @NonNull
  public final TextView characterTitle;

  @NonNull
  public final CommonLoadingView commonLoadingView;

  @NonNull
  public final TextView fingerSubtitle;

  @NonNull
  public final TextView fingerTitle;

  @NonNull
  public final ImageView ivAgingLock;

  @NonNull
  public final ImageView ivPalmImage;

  @NonNull
  public final LinearLayout layoutCharacterLabel;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final ConstraintLayout layoutResultImg;

  @NonNull
  public final FitSystemWindowLayout layoutToolbar;

  @NonNull
  public final PalmFingerChartView palmFingerChartView;

  @NonNull
  public final RecyclerView palmLineRecycler;

  @NonNull
  public final FrameLayout palmPointContainer;

  @NonNull
  public final PalmPointView palmPointView;

  @NonNull
  public final TextView palmTitle;

  @NonNull
  public final AppCompatTextView tvCharacter1;

  @NonNull
  public final AppCompatTextView tvCharacter2;

  @NonNull
  public final AppCompatTextView tvCharacter3;

  @NonNull
  public final AppCompatTextView tvCharacter4;

  @NonNull
  public final AppCompatTextView tvCharacter5;

  /**
   * Only bind calls this, after its null checks. The constructor therefore does no checks of its
   * own and simply assigns the twenty-six references.
   */
  private ActivityPalmResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackLock, @NonNull TextView btnUnlock,
      @NonNull ConstraintLayout btnUnlockCons, @NonNull TextView characterSubtitle,
      @NonNull TextView characterTitle, @NonNull CommonLoadingView commonLoadingView,
      @NonNull TextView fingerSubtitle, @NonNull TextView fingerTitle,
      @NonNull ImageView ivAgingLock, @NonNull ImageView ivPalmImage,
      @NonNull LinearLayout layoutCharacterLabel, @NonNull ConstraintLayout layoutLock,
      @NonNull ConstraintLayout layoutResultImg, @NonNull FitSystemWindowLayout layoutToolbar,
      @NonNull PalmFingerChartView palmFingerChartView, @NonNull RecyclerView palmLineRecycler,
      @NonNull FrameLayout palmPointContainer, @NonNull PalmPointView palmPointView,
      @NonNull TextView palmTitle, @NonNull AppCompatTextView tvCharacter1,
      @NonNull AppCompatTextView tvCharacter2, @NonNull AppCompatTextView tvCharacter3,
      @NonNull AppCompatTextView tvCharacter4, @NonNull AppCompatTextView tvCharacter5) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackLock = btnBackLock;
    this.btnUnlock = btnUnlock;
    this.btnUnlockCons = btnUnlockCons;
    this.characterSubtitle = characterSubtitle;
    this.characterTitle = characterTitle;
    this.commonLoadingView = commonLoadingView;
    this.fingerSubtitle = fingerSubtitle;
    this.fingerTitle = fingerTitle;
    this.ivAgingLock = ivAgingLock;
    this.ivPalmImage = ivPalmImage;
    this.layoutCharacterLabel = layoutCharacterLabel;
    this.layoutLock = layoutLock;
    this.layoutResultImg = layoutResultImg;
    this.layoutToolbar = layoutToolbar;
    this.palmFingerChartView = palmFingerChartView;
    this.palmLineRecycler = palmLineRecycler;
    this.palmPointContainer = palmPointContainer;
    this.palmPointView = palmPointView;
    this.palmTitle = palmTitle;
    this.tvCharacter1 = tvCharacter1;
    this.tvCharacter2 = tvCharacter2;
    this.tvCharacter3 = tvCharacter3;
    this.tvCharacter4 = tvCharacter4;
    this.tvCharacter5 = tvCharacter5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent, so the root view is left
   * detached and without parent-supplied layout params.
   */
  @NonNull
  public static ActivityPalmResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPalmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops LayoutInflater from attaching and returning the parent. bind must
    // receive the layout's own root, so any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_palm_result, parent, false);
    // If attachToParent is true, parent must be non-null, because parent.addView runs unchecked
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout with these twenty-five ids among its
   * descendants. Both inflate overloads end here.
   */
  @NonNull
  public static ActivityPalmResultBinding bind(@NonNull View rootView) {
    // A missing child leaves the block early; id then holds the view that was not found.
    int id;
    missingId: {
      // The checks follow this fixed order and stop at the first gap, so each call reports only
      // one missing id. If finger_title and palm_title are both absent, the error names
      // finger_title and palm_title is never looked up.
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

      id = R.id.character_subtitle;
      TextView characterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (characterSubtitle == null) {
        break missingId;
      }

      id = R.id.character_title;
      TextView characterTitle = ViewBindings.findChildViewById(rootView, id);
      if (characterTitle == null) {
        break missingId;
      }

      id = R.id.common_loading_view;
      CommonLoadingView commonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonLoadingView == null) {
        break missingId;
      }

      id = R.id.finger_subtitle;
      TextView fingerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerSubtitle == null) {
        break missingId;
      }

      id = R.id.finger_title;
      TextView fingerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerTitle == null) {
        break missingId;
      }

      id = R.id.iv_aging_lock;
      ImageView ivAgingLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAgingLock == null) {
        break missingId;
      }

      id = R.id.iv_palm_image;
      ImageView ivPalmImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPalmImage == null) {
        break missingId;
      }

      id = R.id.layout_character_label;
      LinearLayout layoutCharacterLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharacterLabel == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      ConstraintLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_result_img;
      ConstraintLayout layoutResultImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultImg == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FitSystemWindowLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.palm_finger_chart_view;
      PalmFingerChartView palmFingerChartView = ViewBindings.findChildViewById(rootView, id);
      if (palmFingerChartView == null) {
        break missingId;
      }

      id = R.id.palm_line_recycler;
      RecyclerView palmLineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (palmLineRecycler == null) {
        break missingId;
      }

      id = R.id.palm_point_container;
      FrameLayout palmPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (palmPointContainer == null) {
        break missingId;
      }

      id = R.id.palm_point_view;
      PalmPointView palmPointView = ViewBindings.findChildViewById(rootView, id);
      if (palmPointView == null) {
        break missingId;
      }

      id = R.id.palm_title;
      TextView palmTitle = ViewBindings.findChildViewById(rootView, id);
      if (palmTitle == null) {
        break missingId;
      }

      id = R.id.tv_character1;
      // findChildViewById is generic, so its return type comes from this variable. If the view
      // with id tv_character1 is found but is not an AppCompatTextView, this line throws
      // ClassCastException rather than the missing-view error. The same holds for every typed
      // lookup in this block.
      AppCompatTextView tvCharacter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter1 == null) {
        break missingId;
      }

      id = R.id.tv_character2;
      AppCompatTextView tvCharacter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter2 == null) {
        break missingId;
      }

      id = R.id.tv_character3;
      AppCompatTextView tvCharacter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter3 == null) {
        break missingId;
      }

      id = R.id.tv_character4;
      AppCompatTextView tvCharacter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter4 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-five views were found, so control
      // falls through to the return below instead of breaking out of the labeled block.
      id = R.id.tv_character5;
      AppCompatTextView tvCharacter5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter5 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on rootView's own type. A root of another
      // class throws ClassCastException here, even though every lookup succeeded.
      return new ActivityPalmResultBinding((ConstraintLayout) rootView, btnBack, btnBackLock,
          btnUnlock, btnUnlockCons, characterSubtitle, characterTitle, commonLoadingView,
          fingerSubtitle, fingerTitle, ivAgingLock, ivPalmImage, layoutCharacterLabel, layoutLock,
          layoutResultImg, layoutToolbar, palmFingerChartView, palmLineRecycler, palmPointContainer,
          palmPointView, palmTitle, tvCharacter1, tvCharacter2, tvCharacter3, tvCharacter4,
          tvCharacter5);
    }
    // Reached only through a break. getResourceName maps the int in id back to a name of the form
    // package:id/entry, for example ending in id/tv_character5, so the exception identifies the
    // view. If id were not a known resource, getResourceName would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return type honest: callers get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
