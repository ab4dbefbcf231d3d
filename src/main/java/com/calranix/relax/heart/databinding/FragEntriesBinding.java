/*
 * Binds the frag_entries layout, a scroll view root with a title text view and a recycler view,
 * into a holder whose fields callers read once inflate or bind succeeds. Both inflate overloads go
 * through bind, which requires both children before it builds the holder.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class FragEntriesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aiCenterTitle;

  @NonNull
  public final RecyclerView aiFunctionRecycler;

  private FragEntriesBinding(@NonNull NestedScrollView rootView, @NonNull TextView aiCenterTitle,
      @NonNull RecyclerView aiFunctionRecycler) {
    this.rootView = rootView;
    this.aiCenterTitle = aiCenterTitle;
    this.aiFunctionRecycler = aiFunctionRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the scroll view root that bind casts. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEntriesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // If ai_center_title is absent, id still holds its value and the recycler lookup is never
    // made. If only ai_function_recycler is absent, its id is the one reported.
    missingId: {
      id = R.id.ai_center_title;
      TextView aiCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiCenterTitle == null) {
        break missingId;
      }

      id = R.id.ai_function_recycler;
      RecyclerView aiFunctionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aiFunctionRecycler == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragEntriesBinding((NestedScrollView) rootView, aiCenterTitle, aiFunctionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
