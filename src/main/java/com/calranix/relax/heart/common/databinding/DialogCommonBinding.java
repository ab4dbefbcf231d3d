/*
 * Binds the dialog_common layout and exposes its six child views, the button, its card, the
 * description, two icons and the title, as typed fields. inflate builds the layout and passes it
 * to bind. bind checks each child in turn and constructs the binding only when all six are
 * present.
 */
package com.calranix.relax.heart.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final CardView dialogBtnCard;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final ImageView dialogNoFingerIcon;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogBtn,
      @NonNull CardView dialogBtnCard, @NonNull TextView dialogDesc,
      @NonNull ImageView dialogIcon, @NonNull ImageView dialogNoFingerIcon,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBtn = dialogBtn;
    this.dialogBtnCard = dialogBtnCard;
    this.dialogDesc = dialogDesc;
    this.dialogIcon = dialogIcon;
    this.dialogNoFingerIcon = dialogNoFingerIcon;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root's layout params from the XML are then not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the returned root is the layout itself. Attaching, when
    // requested, happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order the fields are declared. The first absent view ends the block,
    // and id keeps that view's id for the error message below.
    missingId: {
      id = R.id.dialog_btn;
      TextView dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_btn_card;
      CardView dialogBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCard == null) {
        break missingId;
      }

      id = R.id.dialog_desc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_no_finger_icon;
      ImageView dialogNoFingerIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoFingerIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new DialogCommonBinding((ConstraintLayout) rootView, dialogBtn, dialogBtnCard,
          dialogDesc, dialogIcon, dialogNoFingerIcon, dialogTitle);
    }
    // getResourceName maps the failed id back to a readable name such as the package-qualified
    // dialog_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
