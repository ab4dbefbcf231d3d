/*
 * Binds the quiz result layout's views to typed fields so callers can reach them without repeated
 * lookups. Instances come only from bind; both inflate overloads inflate the layout and pass its
 * root there. bind looks up seven child views by id and builds the instance only when all seven
 * are present. After that the references are fixed, and getRoot returns the ConstraintLayout that
 * bind received.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ActQuizTestResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind calls the constructor only
   * after every lookup returned a view, so none of these fields is null.
   */
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout quizTestResultCons;

  @NonNull
  public final TextView quizTestResultDescription;

  @NonNull
  public final LinearLayout quizTestResultRecommendLinear;

  @NonNull
  public final TextView quizTestResultTitle;

  @NonNull
  public final RecyclerView recommendRecycler;

  /**
   * Private, so the only source of instances is bind, which has already checked every argument.
   */
  private ActQuizTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout quizTestResultCons,
      @NonNull TextView quizTestResultDescription,
      @NonNull LinearLayout quizTestResultRecommendLinear,
      @NonNull TextView quizTestResultTitle, @NonNull RecyclerView recommendRecycler) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.quizTestResultCons = quizTestResultCons;
    this.quizTestResultDescription = quizTestResultDescription;
    this.quizTestResultRecommendLinear = quizTestResultRecommendLinear;
    this.quizTestResultTitle = quizTestResultTitle;
    this.recommendRecycler = recommendRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQuizTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQuizTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, and the view is added by hand afterwards. That way bind
    // gets the inflated root and not the parent, which inflate with attach true would return.
    View root = inflater.inflate(R.layout.act_quiz_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQuizTestResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Falling out of this block means a lookup failed. Views found before that point are
    // discarded. For example, if iv_back is absent, ad_container is found, the block exits, and id
    // still holds R.id.iv_back.
    missingId: {
      id = R.id.ad_container;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.quiz_test_result_cons;
      ConstraintLayout quizTestResultCons = ViewBindings.findChildViewById(rootView, id);
      if (quizTestResultCons == null) {
        break missingId;
      }

      id = R.id.quiz_test_result_description;
      TextView quizTestResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (quizTestResultDescription == null) {
        break missingId;
      }

      id = R.id.quiz_test_result_recommend_linear;
      LinearLayout quizTestResultRecommendLinear = ViewBindings.findChildViewById(rootView, id);
      if (quizTestResultRecommendLinear == null) {
        break missingId;
      }

      id = R.id.quiz_test_result_title;
      TextView quizTestResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTestResultTitle == null) {
        break missingId;
      }

      id = R.id.recommend_recycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActQuizTestResultBinding((ConstraintLayout) rootView, adContainer, ivBack,
          quizTestResultCons, quizTestResultDescription, quizTestResultRecommendLinear,
          quizTestResultTitle, recommendRecycler);
    }
    // Converts the numeric id into its full resource name (package, type and entry), so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
