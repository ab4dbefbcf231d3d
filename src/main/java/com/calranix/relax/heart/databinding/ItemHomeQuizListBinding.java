/*
 * Binds the item_home_quiz_list layout, exposing an ImageView, a RecyclerView and a title TextView
 * under a ConstraintLayout root. The inflate overloads produce the root and bind resolves the
 * three children from it. A binding is only ever built when all three are present; otherwise bind
 * throws with the missing id's resource name.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ItemHomeQuizListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHomeQuizListIv;

  @NonNull
  public final RecyclerView itemHomeQuizListRecycler;

  @NonNull
  public final TextView itemHomeQuizListTitle;

  /**
   * The constructor is private, so no instance can hold a null view; bind is the only caller.
   */
  private ItemHomeQuizListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHomeQuizListIv, @NonNull RecyclerView itemHomeQuizListRecycler,
      @NonNull TextView itemHomeQuizListTitle) {
    this.rootView = rootView;
    this.itemHomeQuizListIv = itemHomeQuizListIv;
    this.itemHomeQuizListRecycler = itemHomeQuizListRecycler;
    this.itemHomeQuizListTitle = itemHomeQuizListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, which keeps the returned root equal to
    // this layout's top view. With attachToParent set to true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_home_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuizListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three lookups run in order, image then recycler then title, and the first null jumps
    // past the return to the throw below.
    missingId: {
      id = R.id.item_home_quiz_list_iv;
      ImageView itemHomeQuizListIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeQuizListIv == null) {
        break missingId;
      }

      id = R.id.item_home_quiz_list_recycler;
      RecyclerView itemHomeQuizListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeQuizListRecycler == null) {
        break missingId;
      }

      id = R.id.item_home_quiz_list_title;
      TextView itemHomeQuizListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeQuizListTitle == null) {
        break missingId;
      }

      return new ItemHomeQuizListBinding((ConstraintLayout) rootView, itemHomeQuizListIv,
          itemHomeQuizListRecycler, itemHomeQuizListTitle);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/item_home_quiz_list_title if the title is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
