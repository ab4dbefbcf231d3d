/*
 * Binds the act_meditation_play layout's views to typed fields for playback controls, timing
 * labels, a seek bar and two views from the app's own views package. inflate creates the layout
 * and forwards its root to bind. bind resolves ten children in a fixed order and stops at the
 * first one it cannot find. A missing child ends in a NullPointerException naming that id.
 * Otherwise, the views and the root cast to ConstraintLayout go to the private constructor, and
 * the object holds them unchanged.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.CircleProgressBar;
import com.calranix.relax.heart.views.MeditationWaveView;
import com.future.me.face.R;

public final class ActMeditationPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout idAdBannerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView meditationPlayBtn;

  /**
   * Typed as ImageFilterView from the constraintlayout utils, so callers can use its image-filter
   * properties without casting.
   */
  @NonNull
  public final ImageFilterView meditationPlayBtnBg;

  @NonNull
  public final TextView meditationPlayEndTime;

  @NonNull
  public final SeekBar meditationPlaySeekBar;

  @NonNull
  public final TextView meditationPlayStartTime;

  @NonNull
  public final TextView meditationPlayTitle;

  /**
   * Uses the same progress_bar id as the guide-test binding's ProgressBar but is typed as
   * CircleProgressBar here, so each layout must declare the class its binding expects.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final MeditationWaveView waveView;

  /**
   * Reached only from bind, after all ten views have been found, so no field is ever null.
   */
  private ActMeditationPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout idAdBannerLayout, @NonNull ImageView ivBack,
      @NonNull ImageView meditationPlayBtn, @NonNull ImageFilterView meditationPlayBtnBg,
      @NonNull TextView meditationPlayEndTime, @NonNull SeekBar meditationPlaySeekBar,
      @NonNull TextView meditationPlayStartTime, @NonNull TextView meditationPlayTitle,
      @NonNull CircleProgressBar progressBar, @NonNull MeditationWaveView waveView) {
    this.rootView = rootView;
    this.idAdBannerLayout = idAdBannerLayout;
    this.ivBack = ivBack;
    this.meditationPlayBtn = meditationPlayBtn;
    this.meditationPlayBtnBg = meditationPlayBtnBg;
    this.meditationPlayEndTime = meditationPlayEndTime;
    this.meditationPlaySeekBar = meditationPlaySeekBar;
    this.meditationPlayStartTime = meditationPlayStartTime;
    this.meditationPlayTitle = meditationPlayTitle;
    this.progressBar = progressBar;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMeditationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMeditationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the returned view is the layout root;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_meditation_play, parent, false);
    // parent must not be null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMeditationPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // The checks run in declaration order, so when several views are missing only the first,
    // id_ad_banner_layout onward, is reported.
    missingId: {
      id = R.id.id_ad_banner_layout;
      FrameLayout idAdBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAdBannerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.meditation_play_btn;
      ImageView meditationPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (meditationPlayBtn == null) {
        break missingId;
      }

      id = R.id.meditation_play_btn_bg;
      ImageFilterView meditationPlayBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (meditationPlayBtnBg == null) {
        break missingId;
      }

      id = R.id.meditation_play_end_time;
      TextView meditationPlayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (meditationPlayEndTime == null) {
        break missingId;
      }

      id = R.id.meditation_play_seek_bar;
      SeekBar meditationPlaySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (meditationPlaySeekBar == null) {
        break missingId;
      }

      id = R.id.meditation_play_start_time;
      TextView meditationPlayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (meditationPlayStartTime == null) {
        break missingId;
      }

      id = R.id.meditation_play_title;
      TextView meditationPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (meditationPlayTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById casts to the declared type without a check. A view with this id of
      // another class fails with ClassCastException on this line instead of reaching the null
      // check.
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wave_view;
      MeditationWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top-level view
      // has any other class.
      return new ActMeditationPlayBinding((ConstraintLayout) rootView, idAdBannerLayout, ivBack,
          meditationPlayBtn, meditationPlayBtnBg, meditationPlayEndTime, meditationPlaySeekBar,
          meditationPlayStartTime, meditationPlayTitle, progressBar, waveView);
    }
    // id still holds the failed lookup. For example, a missing wave_view yields a message ending
    // in its resource name, package:id/wave_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
