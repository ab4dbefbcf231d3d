/*
 * Binds the activity_pop_loading layout, whose root is a LinearLayout, and exposes its single
 * required CardView child as popLoadingContainer. inflate creates the tree and calls bind. bind
 * throws a NullPointerException naming the id if the CardView is absent.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ActivityPopLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView popLoadingContainer;

  private ActivityPopLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView popLoadingContainer) {
    this.rootView = rootView;
    this.popLoadingContainer = popLoadingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires. The
    // optional attach is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pop_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopLoadingBinding bind(@NonNull View rootView) {
    // A missing child leaves the block early; id then holds the view that was not found.
    int id;
    missingId: {
      id = R.id.pop_loading_container;
      CardView popLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (popLoadingContainer == null) {
        break missingId;
      }

      // With only one child there is only one possible missing-view failure. The cast requires the
      // root to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityPopLoadingBinding((LinearLayout) rootView, popLoadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
