/*
 * Binds the item_home_quiz layout: a cover ImageFilterView, a lock ImageView, and subtitle and
 * title TextViews under a ConstraintLayout root. inflate creates the tree, optionally attaches it
 * to a parent, and hands the root to bind. bind checks each child in turn and either returns a
 * fully populated binding or throws an exception naming the missing id.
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

public final class ItemHomeQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemHomeQuizCover;

  @NonNull
  public final ImageView itemHomeQuizLock;

  @NonNull
  public final TextView itemHomeQuizSubtitle;

  @NonNull
  public final TextView itemHomeQuizTitle;

  /**
   * The constructor is reached only from bind, after all four lookups have succeeded.
   */
  private ItemHomeQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemHomeQuizCover, @NonNull ImageView itemHomeQuizLock,
      @NonNull TextView itemHomeQuizSubtitle, @NonNull TextView itemHomeQuizTitle) {
    this.rootView = rootView;
    this.itemHomeQuizCover = itemHomeQuizCover;
    this.itemHomeQuizLock = itemHomeQuizLock;
    this.itemHomeQuizSubtitle = itemHomeQuizSubtitle;
    this.itemHomeQuizTitle = itemHomeQuizTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params here. Attaching happens in the next step
    // and only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_home_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the view that failed. Only the
    // first missing view is reported, even if several are absent. If both subtitle and title are
    // missing, the message names item_home_quiz_subtitle because it is checked first.
    missingId: {
      id = R.id.item_home_quiz_cover;
      ImageFilterView itemHomeQuizCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeQuizCover == null) {
        break missingId;
      }

      id = R.id.item_home_quiz_lock;
      ImageView itemHomeQuizLock = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeQuizLock == null) {
        break missingId;
      }

      id = R.id.item_home_quiz_subtitle;
      TextView itemHomeQuizSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeQuizSubtitle == null) {
        break missingId;
      }

      id = R.id.item_home_quiz_title;
      TextView itemHomeQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeQuizTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A view of another type passed to bind throws
      // ClassCastException here, after every child was found.
      return new ItemHomeQuizBinding((ConstraintLayout) rootView, itemHomeQuizCover, itemHomeQuizLock,
          itemHomeQuizSubtitle, itemHomeQuizTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
