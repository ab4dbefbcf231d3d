/*
 * Binds the item_home_meditation_list layout and exposes its root ConstraintLayout and four child
 * views as final fields: an ad CardView, an image, a RecyclerView and a title. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id and either
 * builds the holder or throws an exception naming the first id it could not find. A built instance
 * never changes, so each inflated tree gets its own binding.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ItemHomeMeditationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView itemHomeMeditationListIv;

  @NonNull
  public final RecyclerView itemHomeMeditationListRecycler;

  @NonNull
  public final TextView itemHomeMeditationListTitle;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each view is non-null.
   */
  private ItemHomeMeditationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ImageView itemHomeMeditationListIv,
      @NonNull RecyclerView itemHomeMeditationListRecycler,
      @NonNull TextView itemHomeMeditationListTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.itemHomeMeditationListIv = itemHomeMeditationListIv;
    this.itemHomeMeditationListRecycler = itemHomeMeditationListRecycler;
    this.itemHomeMeditationListTitle = itemHomeMeditationListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMeditationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMeditationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching the view. Attaching is done below, so bind always receives the layout's
    // own root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_meditation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMeditationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. The break leaves the labelled block
    // and skips the return, so the throw sees id still holding the id that failed. For example, if
    // the RecyclerView is absent, the message ends with the resource name for
    // item_home_meditation_list_recycler in package:type/entry form.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.item_home_meditation_list_iv;
      ImageView itemHomeMeditationListIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMeditationListIv == null) {
        break missingId;
      }

      id = R.id.item_home_meditation_list_recycler;
      RecyclerView itemHomeMeditationListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMeditationListRecycler == null) {
        break missingId;
      }

      id = R.id.item_home_meditation_list_title;
      TextView itemHomeMeditationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMeditationListTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemHomeMeditationListBinding((ConstraintLayout) rootView, adContainer,
          itemHomeMeditationListIv, itemHomeMeditationListRecycler, itemHomeMeditationListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
