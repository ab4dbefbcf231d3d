/*
 * Binds the item_home_meditation layout into a holder of public final fields. The layout is a
 * constraint layout root with an ImageFilterView cover, a lock image and a title text view. Both
 * inflate forms end in bind, which needs all three children below the root. Callers then read the
 * fields and get the root view through getRoot.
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

import com.future.me.face.R;

public final class ItemHomeMeditationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemHomeMeditationCover;

  @NonNull
  public final ImageView itemHomeMeditationLock;

  @NonNull
  public final TextView itemHomeMeditationTitle;

  private ItemHomeMeditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemHomeMeditationCover, @NonNull ImageView itemHomeMeditationLock,
      @NonNull TextView itemHomeMeditationTitle) {
    this.rootView = rootView;
    this.itemHomeMeditationCover = itemHomeMeditationCover;
    this.itemHomeMeditationLock = itemHomeMeditationLock;
    this.itemHomeMeditationTitle = itemHomeMeditationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the item root rather than the parent, and
    // the parent only supplies layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_home_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMeditationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // If the cover is found but item_home_meditation_lock is not, id holds
    // R.id.item_home_meditation_lock at the break, the title lookup is skipped, and the message
    // names the lock id.
    missingId: {
      id = R.id.item_home_meditation_cover;
      ImageFilterView itemHomeMeditationCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMeditationCover == null) {
        break missingId;
      }

      id = R.id.item_home_meditation_lock;
      ImageView itemHomeMeditationLock = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMeditationLock == null) {
        break missingId;
      }

      id = R.id.item_home_meditation_title;
      TextView itemHomeMeditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMeditationTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHomeMeditationBinding((ConstraintLayout) rootView, itemHomeMeditationCover,
          itemHomeMeditationLock, itemHomeMeditationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
