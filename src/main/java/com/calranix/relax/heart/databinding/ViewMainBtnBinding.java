/*
 * Binds a layout of nine views, an icon, a LinearLayoutCompat and a text for each of entries, me
 * and relax. The layout has no root of its own: inflate adds the views into a given parent and
 * binds that parent, which getRoot then returns. bind resolves all nine by id, entries first, then
 * me, then relax, and builds the binding only when every one is found.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ViewMainBtnBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, since the layout supplies no root view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView entriesIcon;

  @NonNull
  public final LinearLayoutCompat entriesLinear;

  @NonNull
  public final TextView entriesText;

  @NonNull
  public final ImageView meIcon;

  @NonNull
  public final LinearLayoutCompat meLinear;

  @NonNull
  public final TextView meText;

  @NonNull
  public final ImageView relaxIcon;

  @NonNull
  public final LinearLayoutCompat relaxLinear;

  @NonNull
  public final TextView relaxText;

  private ViewMainBtnBinding(@NonNull View rootView, @NonNull ImageView entriesIcon,
      @NonNull LinearLayoutCompat entriesLinear, @NonNull TextView entriesText,
      @NonNull ImageView meIcon, @NonNull LinearLayoutCompat meLinear, @NonNull TextView meText,
      @NonNull ImageView relaxIcon, @NonNull LinearLayoutCompat relaxLinear,
      @NonNull TextView relaxText) {
    this.rootView = rootView;
    this.entriesIcon = entriesIcon;
    this.entriesLinear = entriesLinear;
    this.entriesText = entriesText;
    this.meIcon = meIcon;
    this.meLinear = meLinear;
    this.meText = meText;
    this.relaxIcon = relaxIcon;
    this.relaxLinear = relaxLinear;
    this.relaxText = relaxText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent"; without a parent the views would have
    // nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why bind is given parent rather than
    // the inflate result.
    inflater.inflate(R.layout.view_main_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainBtnBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each step records its id first, then breaks out if the view is absent; all nine views are
    // required, so one missing view, say relax_text, fails the whole bind after the eight before
    // it were found.
    missingId: {
      id = R.id.entries_icon;
      ImageView entriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (entriesIcon == null) {
        break missingId;
      }

      id = R.id.entries_linear;
      LinearLayoutCompat entriesLinear = ViewBindings.findChildViewById(rootView, id);
      if (entriesLinear == null) {
        break missingId;
      }

      id = R.id.entries_text;
      TextView entriesText = ViewBindings.findChildViewById(rootView, id);
      if (entriesText == null) {
        break missingId;
      }

      id = R.id.me_icon;
      ImageView meIcon = ViewBindings.findChildViewById(rootView, id);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.me_linear;
      LinearLayoutCompat meLinear = ViewBindings.findChildViewById(rootView, id);
      if (meLinear == null) {
        break missingId;
      }

      id = R.id.me_text;
      TextView meText = ViewBindings.findChildViewById(rootView, id);
      if (meText == null) {
        break missingId;
      }

      id = R.id.relax_icon;
      ImageView relaxIcon = ViewBindings.findChildViewById(rootView, id);
      if (relaxIcon == null) {
        break missingId;
      }

      id = R.id.relax_linear;
      LinearLayoutCompat relaxLinear = ViewBindings.findChildViewById(rootView, id);
      if (relaxLinear == null) {
        break missingId;
      }

      id = R.id.relax_text;
      TextView relaxText = ViewBindings.findChildViewById(rootView, id);
      if (relaxText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ViewMainBtnBinding(rootView, entriesIcon, entriesLinear, entriesText, meIcon,
          meLinear, meText, relaxIcon, relaxLinear, relaxText);
    }
    // Resolves the stored id to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
