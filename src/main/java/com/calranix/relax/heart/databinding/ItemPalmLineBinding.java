/*
 * Binds the item_palm_line layout. It exposes content, label, score and title TextViews, an icon
 * ImageView and a ProgressBar under a ConstraintLayout root. inflate builds the tree, attaching it
 * to parent when asked, and passes the root to bind. bind resolves the six children in a fixed
 * order and either returns a binding with every field set or throws an exception naming the first
 * id not found.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ItemPalmLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPalmLineContent;

  @NonNull
  public final ImageView itemPalmLineIcon;

  /**
   * The field name follows the layout id item_palm_line_lable spelled the same way, so renaming
   * either one alone breaks the lookup in bind.
   */
  @NonNull
  public final TextView itemPalmLineLable;

  @NonNull
  public final TextView itemPalmLineScore;

  @NonNull
  public final TextView itemPalmLineTitle;

  @NonNull
  public final ProgressBar palmLineProgress;

  /**
   * Only bind calls this private constructor, after all six lookups have succeeded, so no field is
   * ever null.
   */
  private ItemPalmLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPalmLineContent, @NonNull ImageView itemPalmLineIcon,
      @NonNull TextView itemPalmLineLable, @NonNull TextView itemPalmLineScore,
      @NonNull TextView itemPalmLineTitle, @NonNull ProgressBar palmLineProgress) {
    this.rootView = rootView;
    this.itemPalmLineContent = itemPalmLineContent;
    this.itemPalmLineIcon = itemPalmLineIcon;
    this.itemPalmLineLable = itemPalmLineLable;
    this.itemPalmLineScore = itemPalmLineScore;
    this.itemPalmLineTitle = itemPalmLineTitle;
    this.palmLineProgress = palmLineProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPalmLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPalmLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach the view, so the root handed
    // to bind is always this layout's top view. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_palm_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPalmLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in the order content, icon, label, score, title, progress, and the first
    // failure exits the block. For example, if only the progress bar is absent, the other five
    // views are still looked up, and the message then names palm_line_progress.
    missingId: {
      id = R.id.item_palm_line_content;
      TextView itemPalmLineContent = ViewBindings.findChildViewById(rootView, id);
      if (itemPalmLineContent == null) {
        break missingId;
      }

      id = R.id.item_palm_line_icon;
      ImageView itemPalmLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPalmLineIcon == null) {
        break missingId;
      }

      id = R.id.item_palm_line_lable;
      TextView itemPalmLineLable = ViewBindings.findChildViewById(rootView, id);
      if (itemPalmLineLable == null) {
        break missingId;
      }

      id = R.id.item_palm_line_score;
      TextView itemPalmLineScore = ViewBindings.findChildViewById(rootView, id);
      if (itemPalmLineScore == null) {
        break missingId;
      }

      id = R.id.item_palm_line_title;
      TextView itemPalmLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPalmLineTitle == null) {
        break missingId;
      }

      // This id lacks the item_ prefix the other ids here have, so it must match the layout
      // exactly as written.
      id = R.id.palm_line_progress;
      ProgressBar palmLineProgress = ViewBindings.findChildViewById(rootView, id);
      if (palmLineProgress == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind throws ClassCastException for any other
      // root view type.
      return new ItemPalmLineBinding((ConstraintLayout) rootView, itemPalmLineContent,
          itemPalmLineIcon, itemPalmLineLable, itemPalmLineScore, itemPalmLineTitle,
          palmLineProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
