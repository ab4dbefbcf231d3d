/*
 * Binds the item_paint_thumb layout, which holds two ImageViews, a selection mark and a thumbnail,
 * inside a ConstraintLayout root. inflate creates and optionally attaches the tree and then
 * delegates to bind. bind finds both images by id or throws an exception naming the one that is
 * missing.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ItemPaintThumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPaintThumbSelect;

  @NonNull
  public final ImageView itemPaintThumbThumb;

  /**
   * The constructor is private; bind calls it only once both images have been found.
   */
  private ItemPaintThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPaintThumbSelect, @NonNull ImageView itemPaintThumbThumb) {
    this.rootView = rootView;
    this.itemPaintThumbSelect = itemPaintThumbSelect;
    this.itemPaintThumbThumb = itemPaintThumbThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachment is decided by the flag below.
    // attachToParent set to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_paint_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintThumbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The select image is checked before the thumb image, so if both are absent the error names
    // item_paint_thumb_select.
    missingId: {
      id = R.id.item_paint_thumb_select;
      ImageView itemPaintThumbSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemPaintThumbSelect == null) {
        break missingId;
      }

      id = R.id.item_paint_thumb_thumb;
      ImageView itemPaintThumbThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemPaintThumbThumb == null) {
        break missingId;
      }

      // Casting the root requires the view passed to bind to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ItemPaintThumbBinding((ConstraintLayout) rootView, itemPaintThumbSelect,
          itemPaintThumbThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
