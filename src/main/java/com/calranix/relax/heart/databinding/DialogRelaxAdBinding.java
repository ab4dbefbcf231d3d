/*
 * Gives typed access to the views of the dialog_relax_ad layout: an ad card with title,
 * description and a plain view, plus an unlock card with unlock and cancel text views and a
 * constraint layout. Both inflate overloads end in bind, which must find all eight children below
 * the root before the private constructor builds the holder. Callers then read the public final
 * fields and get the root through getRoot. No state is shared between instances.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

/**
 * Each field is set once in the constructor and is final, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class DialogRelaxAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogRelaxAdCard;

  @NonNull
  public final TextView dialogRelaxAdDesc;

  @NonNull
  public final TextView dialogRelaxAdTitle;

  @NonNull
  public final View dialogRelaxAdView;

  @NonNull
  public final TextView dialogUnlock;

  @NonNull
  public final TextView dialogUnlockCancel;

  @NonNull
  public final CardView dialogUnlockCard;

  @NonNull
  public final ConstraintLayout dialogUnlockCons;

  private DialogRelaxAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogRelaxAdCard, @NonNull TextView dialogRelaxAdDesc,
      @NonNull TextView dialogRelaxAdTitle, @NonNull View dialogRelaxAdView,
      @NonNull TextView dialogUnlock, @NonNull TextView dialogUnlockCancel,
      @NonNull CardView dialogUnlockCard, @NonNull ConstraintLayout dialogUnlockCons) {
    this.rootView = rootView;
    this.dialogRelaxAdCard = dialogRelaxAdCard;
    this.dialogRelaxAdDesc = dialogRelaxAdDesc;
    this.dialogRelaxAdTitle = dialogRelaxAdTitle;
    this.dialogRelaxAdView = dialogRelaxAdView;
    this.dialogUnlock = dialogUnlock;
    this.dialogUnlockCancel = dialogUnlockCancel;
    this.dialogUnlockCard = dialogUnlockCard;
    this.dialogUnlockCons = dialogUnlockCons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelaxAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout gets no parent layout params and stays detached; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelaxAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root,
    // which bind needs, instead of the parent. A given parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_relax_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelaxAdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // id keeps the last id tried, so a break leaves it naming the missing view. For example, if
    // the card and description are found but dialog_relax_ad_title is not, the message names that
    // title id and the remaining five lookups are skipped.
    missingId: {
      id = R.id.dialog_relax_ad_card;
      CardView dialogRelaxAdCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogRelaxAdCard == null) {
        break missingId;
      }

      id = R.id.dialog_relax_ad_desc;
      TextView dialogRelaxAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogRelaxAdDesc == null) {
        break missingId;
      }

      id = R.id.dialog_relax_ad_title;
      TextView dialogRelaxAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRelaxAdTitle == null) {
        break missingId;
      }

      id = R.id.dialog_relax_ad_view;
      View dialogRelaxAdView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRelaxAdView == null) {
        break missingId;
      }

      id = R.id.dialog_unlock;
      TextView dialogUnlock = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlock == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_cancel;
      TextView dialogUnlockCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockCancel == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_card;
      CardView dialogUnlockCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockCard == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_cons;
      ConstraintLayout dialogUnlockCons = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockCons == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout, or this cast throws ClassCastException
      // even after every lookup has succeeded.
      return new DialogRelaxAdBinding((ConstraintLayout) rootView, dialogRelaxAdCard,
          dialogRelaxAdDesc, dialogRelaxAdTitle, dialogRelaxAdView, dialogUnlock,
          dialogUnlockCancel, dialogUnlockCard, dialogUnlockCons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
