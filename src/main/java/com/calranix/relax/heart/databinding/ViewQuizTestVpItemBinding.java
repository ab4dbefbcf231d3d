/*
 * Wraps the quiz test pager item layout, a root ConstraintLayout holding a RecyclerView and a
 * TextView. Both inflate overloads funnel into bind, which also accepts an already inflated tree.
 * bind creates the holder only when both children are present.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ViewQuizTestVpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quizTestVpItemRecycler;

  @NonNull
  public final TextView quizTestVpItemTitle;

  private ViewQuizTestVpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quizTestVpItemRecycler, @NonNull TextView quizTestVpItemTitle) {
    this.rootView = rootView;
    this.quizTestVpItemRecycler = quizTestVpItemRecycler;
    this.quizTestVpItemTitle = quizTestVpItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizTestVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizTestVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root; parent, if any, still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.view_quiz_test_vp_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizTestVpItemBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is looked up first and id is set before each lookup, so the message names the
    // first missing child, which is the recycler if both are absent.
    missingId: {
      id = R.id.quiz_test_vp_item_recycler;
      RecyclerView quizTestVpItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quizTestVpItemRecycler == null) {
        break missingId;
      }

      id = R.id.quiz_test_vp_item_title;
      TextView quizTestVpItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTestVpItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewQuizTestVpItemBinding((ConstraintLayout) rootView, quizTestVpItemRecycler,
          quizTestVpItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
