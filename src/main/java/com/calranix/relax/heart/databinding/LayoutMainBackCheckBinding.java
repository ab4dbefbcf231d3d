/*
 * Binds the layout_main_back_check layout under a ConstraintLayout root. It exposes an ad
 * CardView, a title TextView, and cancel and exit TextViews each paired with a CardView of its
 * own. The inflate overloads create the tree and hand its root to bind. bind checks the six
 * children in order and either returns a complete binding or throws an exception naming the
 * missing id. A binding does not change after it is built; callers read the public fields to fill
 * in text or attach click handling.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class LayoutMainBackCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mainBackAdContainer;

  @NonNull
  public final TextView mainBackCancel;

  /**
   * This CardView is a separate view from mainBackCancel and is looked up by its own id, so a
   * listener set on one does not apply to the other.
   */
  @NonNull
  public final CardView mainBackCancelLayout;

  @NonNull
  public final TextView mainBackExit;

  /**
   * This is a separate CardView from mainBackExit with its own id, so each of the two can be
   * handled on its own.
   */
  @NonNull
  public final CardView mainBackExitLayout;

  @NonNull
  public final TextView mainBackTitle;

  /**
   * The constructor is private and is called only by bind, after each of the six views has been
   * found.
   */
  private LayoutMainBackCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mainBackAdContainer, @NonNull TextView mainBackCancel,
      @NonNull CardView mainBackCancelLayout, @NonNull TextView mainBackExit,
      @NonNull CardView mainBackExitLayout, @NonNull TextView mainBackTitle) {
    this.rootView = rootView;
    this.mainBackAdContainer = mainBackAdContainer;
    this.mainBackCancel = mainBackCancel;
    this.mainBackCancelLayout = mainBackCancelLayout;
    this.mainBackExit = mainBackExit;
    this.mainBackExitLayout = mainBackExitLayout;
    this.mainBackTitle = mainBackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBackCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBackCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params without attaching the view, and attaching is done below only
    // on request. Requesting attachment with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_main_back_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBackCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id first, so a break leaves the id of the failing view for the error message.
    // Because ad_container is checked first, its absence is reported even if other views are
    // missing too.
    missingId: {
      id = R.id.main_back_ad_container;
      CardView mainBackAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBackAdContainer == null) {
        break missingId;
      }

      id = R.id.main_back_cancel;
      TextView mainBackCancel = ViewBindings.findChildViewById(rootView, id);
      if (mainBackCancel == null) {
        break missingId;
      }

      id = R.id.main_back_cancel_layout;
      CardView mainBackCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBackCancelLayout == null) {
        break missingId;
      }

      id = R.id.main_back_exit;
      TextView mainBackExit = ViewBindings.findChildViewById(rootView, id);
      if (mainBackExit == null) {
        break missingId;
      }

      id = R.id.main_back_exit_layout;
      CardView mainBackExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBackExitLayout == null) {
        break missingId;
      }

      id = R.id.main_back_title;
      TextView mainBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainBackTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root view type passed to bind throws
      // ClassCastException at this cast.
      return new LayoutMainBackCheckBinding((ConstraintLayout) rootView, mainBackAdContainer,
          mainBackCancel, mainBackCancelLayout, mainBackExit, mainBackExitLayout, mainBackTitle);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example a name ending
    // in id/main_back_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
