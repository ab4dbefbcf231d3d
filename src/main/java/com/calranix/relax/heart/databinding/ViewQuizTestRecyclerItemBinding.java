/*
 * Wraps the quiz test recycler item layout: a root ConstraintLayout with two ImageFilterViews, a
 * nested ConstraintLayout and a TextView. Both inflate overloads lead into bind, which can also
 * bind a tree already inflated from this layout. bind looks up all four children in order and only
 * then constructs the holder, so a returned instance has every field set.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ViewQuizTestRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView quizTestRecyclerItemImage;

  @NonNull
  public final ConstraintLayout quizTestRecyclerItemImageCons;

  /**
   * quizTestRecyclerItemSel has the same type as quizTestRecyclerItemImage, but the two are
   * distinct views found by separate IDs.
   */
  @NonNull
  public final ImageFilterView quizTestRecyclerItemSel;

  @NonNull
  public final TextView quizTestRecyclerItemText;

  private ViewQuizTestRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView quizTestRecyclerItemImage,
      @NonNull ConstraintLayout quizTestRecyclerItemImageCons,
      @NonNull ImageFilterView quizTestRecyclerItemSel,
      @NonNull TextView quizTestRecyclerItemText) {
    this.rootView = rootView;
    this.quizTestRecyclerItemImage = quizTestRecyclerItemImage;
    this.quizTestRecyclerItemImageCons = quizTestRecyclerItemImageCons;
    this.quizTestRecyclerItemSel = quizTestRecyclerItemSel;
    this.quizTestRecyclerItemText = quizTestRecyclerItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizTestRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizTestRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind; parent, when
    // given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.view_quiz_test_recycler_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizTestRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first ID not found: with
    // image and image_cons present but sel missing, the error names quiz_test_recycler_item_sel.
    missingId: {
      id = R.id.quiz_test_recycler_item_image;
      ImageFilterView quizTestRecyclerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (quizTestRecyclerItemImage == null) {
        break missingId;
      }

      id = R.id.quiz_test_recycler_item_image_cons;
      ConstraintLayout quizTestRecyclerItemImageCons = ViewBindings.findChildViewById(rootView, id);
      if (quizTestRecyclerItemImageCons == null) {
        break missingId;
      }

      id = R.id.quiz_test_recycler_item_sel;
      ImageFilterView quizTestRecyclerItemSel = ViewBindings.findChildViewById(rootView, id);
      if (quizTestRecyclerItemSel == null) {
        break missingId;
      }

      id = R.id.quiz_test_recycler_item_text;
      TextView quizTestRecyclerItemText = ViewBindings.findChildViewById(rootView, id);
      if (quizTestRecyclerItemText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ViewQuizTestRecyclerItemBinding((ConstraintLayout) rootView,
          quizTestRecyclerItemImage, quizTestRecyclerItemImageCons, quizTestRecyclerItemSel,
          quizTestRecyclerItemText);
    }
    // getResourceName renders the numeric id as a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
