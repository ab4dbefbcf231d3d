/*
 * Binds a layout with a ConstraintLayout root holding an ImageFilterView, two PalmBackgroundView
 * instances and a CardView. inflate creates the tree, optionally attaching it to a parent, and
 * bind resolves the four children by id, building the binding only when all are present. A missing
 * child stops bind with a NullPointerException that names its id.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.PalmBackgroundView;
import com.future.me.face.R;

public final class ViewPlamImageBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivWhiteView;

  /**
   * The two palm views share a type and are told apart only by their ids, palm_background_view1
   * and palm_background_view2.
   */
  @NonNull
  public final PalmBackgroundView palmBackgroundView1;

  @NonNull
  public final PalmBackgroundView palmBackgroundView2;

  @NonNull
  public final CardView palmImageBackgroundCard;

  private ViewPlamImageBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivWhiteView, @NonNull PalmBackgroundView palmBackgroundView1,
      @NonNull PalmBackgroundView palmBackgroundView2,
      @NonNull CardView palmImageBackgroundCard) {
    this.rootView = rootView;
    this.ivWhiteView = ivWhiteView;
    this.palmBackgroundView1 = palmBackgroundView1;
    this.palmBackgroundView2 = palmBackgroundView2;
    this.palmImageBackgroundCard = palmImageBackgroundCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlamImageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlamImageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag, so parent here only shapes layout parameters and may be null
    // when not attaching.
    View root = inflater.inflate(R.layout.view_plam_image_background, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlamImageBackgroundBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each id is stored before its search, so after a break id names the first missing view in
    // this order; if only palm_image_background_card is absent, the three earlier lookups succeed
    // and that id is reported.
    missingId: {
      id = R.id.iv_white_view;
      ImageFilterView ivWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteView == null) {
        break missingId;
      }

      id = R.id.palm_background_view1;
      PalmBackgroundView palmBackgroundView1 = ViewBindings.findChildViewById(rootView, id);
      if (palmBackgroundView1 == null) {
        break missingId;
      }

      id = R.id.palm_background_view2;
      PalmBackgroundView palmBackgroundView2 = ViewBindings.findChildViewById(rootView, id);
      if (palmBackgroundView2 == null) {
        break missingId;
      }

      id = R.id.palm_image_background_card;
      CardView palmImageBackgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (palmImageBackgroundCard == null) {
        break missingId;
      }

      // Casts the root, so bind must be given a ConstraintLayout.
      return new ViewPlamImageBackgroundBinding((ConstraintLayout) rootView, ivWhiteView,
          palmBackgroundView1, palmBackgroundView2, palmImageBackgroundCard);
    }
    // getResourceName yields the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
