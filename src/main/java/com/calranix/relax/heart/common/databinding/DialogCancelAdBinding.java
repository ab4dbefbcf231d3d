/*
 * Holds typed references to the seven child views of the dialog_cancel_ad layout so callers can
 * reach them without looking them up again. Callers either use inflate, which inflates the layout
 * and hands the root to bind, or call bind on a view that is already inflated. bind finds each
 * child by id in a fixed order and builds the instance only after every lookup succeeds. A missing
 * child throws, so a built instance never holds a null field.
 */
package com.calranix.relax.heart.common.databinding;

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

public final class DialogCancelAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancelAdTitle;

  @NonNull
  public final CardView dialogRelaxAdCard;

  @NonNull
  public final TextView dialogRelaxAdDesc;

  @NonNull
  public final View dialogRelaxAdView;

  @NonNull
  public final TextView dialogUnlock;

  @NonNull
  public final TextView dialogUnlockCancel;

  @NonNull
  public final CardView dialogUnlockCons;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private DialogCancelAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancelAdTitle, @NonNull CardView dialogRelaxAdCard,
      @NonNull TextView dialogRelaxAdDesc, @NonNull View dialogRelaxAdView,
      @NonNull TextView dialogUnlock, @NonNull TextView dialogUnlockCancel,
      @NonNull CardView dialogUnlockCons) {
    this.rootView = rootView;
    this.dialogCancelAdTitle = dialogCancelAdTitle;
    this.dialogRelaxAdCard = dialogRelaxAdCard;
    this.dialogRelaxAdDesc = dialogRelaxAdDesc;
    this.dialogRelaxAdView = dialogRelaxAdView;
    this.dialogUnlock = dialogUnlock;
    this.dialogUnlockCancel = dialogUnlockCancel;
    this.dialogUnlockCons = dialogUnlockCons;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has no container to build the root's layout params from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent then only
    // supplies layout params, and root stays the inflated view instead of the parent that
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_cancel_ad, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // and the code after the block reports that id. For example, if dialog_relax_ad_desc is
    // absent, the block exits on its check, the two views already found are dropped, and the
    // message names dialog_relax_ad_desc.
    missingId: {
      id = R.id.dialog_cancel_ad_title;
      TextView dialogCancelAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelAdTitle == null) {
        break missingId;
      }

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

      id = R.id.dialog_unlock_cons;
      CardView dialogUnlockCons = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockCons == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogCancelAdBinding((ConstraintLayout) rootView, dialogCancelAdTitle,
          dialogRelaxAdCard, dialogRelaxAdDesc, dialogRelaxAdView, dialogUnlock,
          dialogUnlockCancel, dialogUnlockCons);
    }
    // Turns the numeric id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
