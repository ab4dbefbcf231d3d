/*
 * Binds the activity_quiz_list layout: a NestedScrollView root with three required children,
 * btnBack, layoutToolbar and quizRecycler. Callers use either inflate overload, which always ends
 * in bind, or pass an existing tree to bind directly. bind checks the ids in the order btn_back,
 * layout_toolbar, quiz_recycler and throws on the first one that is missing, so a returned binding
 * has every field set.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ActivityQuizListBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NestedScrollView, so callers can use its scroll methods without
   * a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView quizRecycler;

  private ActivityQuizListBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout layoutToolbar, @NonNull RecyclerView quizRecycler) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutToolbar = layoutToolbar;
    this.quizRecycler = quizRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the scroll view root, not parent. Here
    // parent only supplies layout params, and attaching when requested needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block early; id then holds the view that was not found.
    int id;
    // If quiz_recycler alone is missing, btn_back and layout_toolbar are still looked up first,
    // and the error then names quiz_recycler.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.quiz_recycler;
      RecyclerView quizRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quizRecycler == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the layout root is not
      // a NestedScrollView.
      return new ActivityQuizListBinding((NestedScrollView) rootView, btnBack, layoutToolbar,
          quizRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
