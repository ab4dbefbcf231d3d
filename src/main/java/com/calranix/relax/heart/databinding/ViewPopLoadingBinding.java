/*
 * Binds a loading layout with a Lottie animation and a text but no root of its own: inflate adds
 * the views to the given parent and binds that parent, which getRoot then returns. bind finds both
 * children by id and throws a NullPointerException naming whichever is missing first.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.future.me.face.R;

public final class ViewPopLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView popLoadingAnim;

  @NonNull
  public final TextView popLoadingText;

  private ViewPopLoadingBinding(@NonNull View rootView, @NonNull LottieAnimationView popLoadingAnim,
      @NonNull TextView popLoadingText) {
    this.rootView = rootView;
    this.popLoadingAnim = popLoadingAnim;
    this.popLoadingText = popLoadingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the views are attached directly to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches to parent, so bind searches parent instead of a separate root.
    inflater.inflate(R.layout.view_pop_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPopLoadingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // pop_loading_anim is checked before pop_loading_text, so if both are absent the message names
    // the animation.
    missingId: {
      id = R.id.pop_loading_anim;
      LottieAnimationView popLoadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (popLoadingAnim == null) {
        break missingId;
      }

      id = R.id.pop_loading_text;
      TextView popLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (popLoadingText == null) {
        break missingId;
      }

      return new ViewPopLoadingBinding(rootView, popLoadingAnim, popLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
