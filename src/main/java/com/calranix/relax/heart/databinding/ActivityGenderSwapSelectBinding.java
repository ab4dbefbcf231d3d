/*
 * Gives typed access to the five children of the activity_gender_swap_select layout. The inflate
 * overloads create the tree and pass its root to bind. bind looks each id up in turn and throws,
 * naming the first one missing. Otherwise it constructs an instance holding the root and the five
 * views in final public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ActivityGenderSwapSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnMale;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final TextView tvGenderSwapTitle;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ActivityGenderSwapSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnFemale, @NonNull TextView btnMale,
      @NonNull ConstraintLayout layoutToolbar, @NonNull TextView tvGenderSwapTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.layoutToolbar = layoutToolbar;
    this.tvGenderSwapTitle = tvGenderSwapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSwapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without parent layout params and left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSwapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params. Attaching is done by addView below,
    // so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gender_swap_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSwapSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_female;
      // btnFemale and btnMale are bound as TextView, so whatever the layout declares under these
      // ids must be a TextView or a subclass of it, or the assignment's cast throws.
      TextView btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      TextView btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_gender_swap_title;
      TextView tvGenderSwapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderSwapTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGenderSwapSelectBinding((ConstraintLayout) rootView, btnBack, btnFemale,
          btnMale, layoutToolbar, tvGenderSwapTitle);
    }
    // If btn_female and btn_male are both absent, for example, the search stops at btn_female, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
