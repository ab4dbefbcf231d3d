/*
 * Binds the item_ai_function layout, a constraint layout root with an ImageFilterView cover, a
 * PlayerView, a CardView, and title and subtitle text views. Both inflate forms pass the inflated
 * root to bind, which checks all five children before the private constructor stores them. The
 * fields are final, so one holder stays tied to one inflated tree, and callers reach that tree
 * through getRoot.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.common.views.PlayerView;
import com.future.me.face.R;

public final class ItemAiFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemAiFunctionCover;

  @NonNull
  public final PlayerView itemAiFunctionPlayer;

  @NonNull
  public final CardView itemAiFunctionPlayerCard;

  @NonNull
  public final TextView itemAiFunctionSubtitle;

  @NonNull
  public final TextView itemAiFunctionTitle;

  private ItemAiFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemAiFunctionCover, @NonNull PlayerView itemAiFunctionPlayer,
      @NonNull CardView itemAiFunctionPlayerCard, @NonNull TextView itemAiFunctionSubtitle,
      @NonNull TextView itemAiFunctionTitle) {
    this.rootView = rootView;
    this.itemAiFunctionCover = itemAiFunctionCover;
    this.itemAiFunctionPlayer = itemAiFunctionPlayer;
    this.itemAiFunctionPlayerCard = itemAiFunctionPlayerCard;
    this.itemAiFunctionSubtitle = itemAiFunctionSubtitle;
    this.itemAiFunctionTitle = itemAiFunctionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params to the
    // root without adding it. addView is called only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_ai_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiFunctionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Lookups follow field order. If item_ai_function_player is missing, id holds
    // R.id.item_ai_function_player at the break, the card, subtitle and title lookups are skipped,
    // and the thrown message names the player id.
    missingId: {
      id = R.id.item_ai_function_cover;
      ImageFilterView itemAiFunctionCover = ViewBindings.findChildViewById(rootView, id);
      if (itemAiFunctionCover == null) {
        break missingId;
      }

      id = R.id.item_ai_function_player;
      PlayerView itemAiFunctionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemAiFunctionPlayer == null) {
        break missingId;
      }

      id = R.id.item_ai_function_player_card;
      CardView itemAiFunctionPlayerCard = ViewBindings.findChildViewById(rootView, id);
      if (itemAiFunctionPlayerCard == null) {
        break missingId;
      }

      id = R.id.item_ai_function_subtitle;
      TextView itemAiFunctionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAiFunctionSubtitle == null) {
        break missingId;
      }

      id = R.id.item_ai_function_title;
      TextView itemAiFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAiFunctionTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after all five children were found.
      return new ItemAiFunctionBinding((ConstraintLayout) rootView, itemAiFunctionCover,
          itemAiFunctionPlayer, itemAiFunctionPlayerCard, itemAiFunctionSubtitle,
          itemAiFunctionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
