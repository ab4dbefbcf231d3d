/*
 * Binds a layout that has no root of its own: inflate adds the layout's views straight into the
 * given parent and binds that parent, so getRoot returns the container. bind finds the title and
 * four button texts by id in a fixed order and builds the binding only when all five exist;
 * otherwise the first missing id is named in a NullPointerException.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ViewFutureBabySkinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView skinTitle;

  @NonNull
  public final TextView tvBlackBtn;

  @NonNull
  public final TextView tvBrownBtn;

  @NonNull
  public final TextView tvGoldenBtn;

  @NonNull
  public final TextView tvOtherBtn;

  private ViewFutureBabySkinBinding(@NonNull View rootView, @NonNull TextView skinTitle,
      @NonNull TextView tvBlackBtn, @NonNull TextView tvBrownBtn, @NonNull TextView tvGoldenBtn,
      @NonNull TextView tvOtherBtn) {
    this.rootView = rootView;
    this.skinTitle = skinTitle;
    this.tvBlackBtn = tvBlackBtn;
    this.tvBrownBtn = tvBrownBtn;
    this.tvGoldenBtn = tvGoldenBtn;
    this.tvOtherBtn = tvOtherBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFutureBabySkinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the inflated views to parent, so bind searches parent rather than a fresh
    // root.
    inflater.inflate(R.layout.view_future_baby_skin, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFutureBabySkinBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before each search, so a break leaves it naming the view that was missing; if
    // skin_title and tv_other_btn are both absent, only skin_title is reported.
    missingId: {
      id = R.id.skin_title;
      TextView skinTitle = ViewBindings.findChildViewById(rootView, id);
      if (skinTitle == null) {
        break missingId;
      }

      id = R.id.tv_black_btn;
      TextView tvBlackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackBtn == null) {
        break missingId;
      }

      id = R.id.tv_brown_btn;
      TextView tvBrownBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBrownBtn == null) {
        break missingId;
      }

      id = R.id.tv_golden_btn;
      TextView tvGoldenBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenBtn == null) {
        break missingId;
      }

      id = R.id.tv_other_btn;
      TextView tvOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBtn == null) {
        break missingId;
      }

      return new ViewFutureBabySkinBinding(rootView, skinTitle, tvBlackBtn, tvBrownBtn, tvGoldenBtn,
          tvOtherBtn);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
