/*
 * Binds the frag_relax layout into a holder of public final fields. The layout is a scroll view
 * root with a play image, a HomeCircleWaveView, a recycler view and a top image. Each inflate path
 * ends in bind, which must find all four children before it builds the holder. Otherwise bind
 * throws, naming the first child it could not find.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.HomeCircleWaveView;
import com.future.me.face.R;

public final class FragRelaxBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final HomeCircleWaveView homeCircleWaveView;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final ImageView ivHomeTop;

  private FragRelaxBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnPlay,
      @NonNull HomeCircleWaveView homeCircleWaveView, @NonNull RecyclerView homeRecycler,
      @NonNull ImageView ivHomeTop) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.homeCircleWaveView = homeCircleWaveView;
    this.homeRecycler = homeRecycler;
    this.ivHomeTop = ivHomeTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRelaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.frag_relax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRelaxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Example: if btn_play and home_circle_wave_view are found but home_recycler is missing, id
    // holds R.id.home_recycler at the break and iv_home_top is never looked up.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.home_circle_wave_view;
      HomeCircleWaveView homeCircleWaveView = ViewBindings.findChildViewById(rootView, id);
      if (homeCircleWaveView == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.iv_home_top;
      ImageView ivHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTop == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragRelaxBinding((NestedScrollView) rootView, btnPlay, homeCircleWaveView,
          homeRecycler, ivHomeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
