/*
 * Binds a single-text item layout whose root is a ConstraintLayout. inflate creates the item,
 * optionally attaching it to a parent, and bind finds the one TextView by id, throwing a
 * NullPointerException naming the id when it is absent.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ViewMeditationGuideTestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meditationGuideTestItemText;

  private ViewMeditationGuideTestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meditationGuideTestItemText) {
    this.rootView = rootView;
    this.meditationGuideTestItemText = meditationGuideTestItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeditationGuideTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeditationGuideTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // attaching then happens only through addView below.
    View root = inflater.inflate(R.layout.view_meditation_guide_test_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeditationGuideTestItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block lets a missing view jump to the error code with id still holding what was
    // searched for.
    missingId: {
      id = R.id.meditation_guide_test_item_text;
      TextView meditationGuideTestItemText = ViewBindings.findChildViewById(rootView, id);
      if (meditationGuideTestItemText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ViewMeditationGuideTestItemBinding((ConstraintLayout) rootView,
          meditationGuideTestItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
