/*
 * Binds the frag_me layout into one holder. The layout is a scroll view root with title texts,
 * four label text views, a btn_go text view, a btn_lock container, a settings image, person and
 * crow images, an empty-state container and a PieChartView. Each inflate path ends in bind, which
 * must find all fourteen children below the root before the private constructor stores them. The
 * holder keeps no other state: callers read the public final fields and reach the tree through
 * getRoot.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.PieChartView;
import com.future.me.face.R;

/**
 * Field types must match the types of the views in the layout. findChildViewById returns a generic
 * type unchecked, so a layout view of another type fails with ClassCastException at its assignment
 * in bind.
 */
public final class FragMeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ConstraintLayout btnLock;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView ivCrow;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView meTitle;

  @NonNull
  public final PieChartView pieChartView;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final TextView tvMeLabel1;

  @NonNull
  public final TextView tvMeLabel2;

  @NonNull
  public final TextView tvMeLabel3;

  @NonNull
  public final TextView tvMeLabel4;

  @NonNull
  public final TextView tvMoreTests;

  private FragMeBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnGo,
      @NonNull ConstraintLayout btnLock, @NonNull ImageView btnSetting, @NonNull ImageView ivCrow,
      @NonNull ImageView ivPerson, @NonNull LinearLayout layoutEmpty, @NonNull TextView meTitle,
      @NonNull PieChartView pieChartView, @NonNull TextView testTitle, @NonNull TextView tvMeLabel1,
      @NonNull TextView tvMeLabel2, @NonNull TextView tvMeLabel3, @NonNull TextView tvMeLabel4,
      @NonNull TextView tvMoreTests) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnLock = btnLock;
    this.btnSetting = btnSetting;
    this.ivCrow = ivCrow;
    this.ivPerson = ivPerson;
    this.layoutEmpty = layoutEmpty;
    this.meTitle = meTitle;
    this.pieChartView = pieChartView;
    this.testTitle = testTitle;
    this.tvMeLabel1 = tvMeLabel1;
    this.tvMeLabel2 = tvMeLabel2;
    this.tvMeLabel3 = tvMeLabel3;
    this.tvMeLabel4 = tvMeLabel4;
    this.tvMoreTests = tvMoreTests;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree unattached and without parent layout params; the caller must place
    // getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third inflater argument stays false, so the returned view is the NestedScrollView root
    // rather than the parent. Attaching happens afterwards through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Lookups run in field order. For instance, if btn_go through me_title resolve but
    // pie_chart_view does not, id equals R.id.pie_chart_view at the break, the six later lookups
    // never run, and the exception message carries that resource's name.
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      ConstraintLayout btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_crow;
      ImageView ivCrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCrow == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.me_title;
      TextView meTitle = ViewBindings.findChildViewById(rootView, id);
      if (meTitle == null) {
        break missingId;
      }

      id = R.id.pie_chart_view;
      PieChartView pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.tv_me_label1;
      TextView tvMeLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_me_label2;
      TextView tvMeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_me_label3;
      TextView tvMeLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_me_label4;
      TextView tvMeLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_more_tests;
      TextView tvMoreTests = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTests == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root itself must be a
      // NestedScrollView, or this cast throws ClassCastException.
      return new FragMeBinding((NestedScrollView) rootView, btnGo, btnLock, btnSetting, ivCrow,
          ivPerson, layoutEmpty, meTitle, pieChartView, testTitle, tvMeLabel1, tvMeLabel2,
          tvMeLabel3, tvMeLabel4, tvMoreTests);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
