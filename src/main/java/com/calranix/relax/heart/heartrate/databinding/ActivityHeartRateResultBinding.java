/*
 * Binds the activity_heart_rate_result layout's child views to typed final fields, so callers
 * reach them without repeated lookups. inflate builds the view tree from that layout, optionally
 * adds it to a parent, and passes the root to bind. bind resolves each child by id in a fixed
 * order and calls the private constructor only after all of them are found. A missing child stops
 * the lookup at the first absence and throws NullPointerException carrying that id's resource
 * name, so callers never get a partly filled binding. The root view must be a ConstraintLayout
 * because bind casts it.
 */
package com.calranix.relax.heart.heartrate.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.common.views.CommonLoadingView;
import com.future.me.face.R;

/**
 * Every field is final and assigned once by the constructor, so a binding stays tied to the single
 * view tree it was built from; a new tree needs a new bind call.
 */
public final class ActivityHeartRateResultBinding implements ViewBinding {
	@NonNull
	public final TextView btnActive;

	@NonNull
	public final ImageView btnBack;

	@NonNull
	public final ImageView btnBackLock;

	@NonNull
	public final TextView btnNormal;

	@NonNull
	public final TextView btnRest;

	@NonNull
	public final TextView btnUnlock;

	/**
	 * bind assigns the generic lookup result straight to this type, so a view of another class
	 * under btn_unlock_cons fails with ClassCastException rather than with the missing-view
	 * exception.
	 */
	@NonNull
	public final ConstraintLayout btnUnlockCons;

	/**
	 * CommonLoadingView is resolved by the same generic lookup, so the layout must hold that class
	 * under common_loading_view.
	 */
	@NonNull
	public final CommonLoadingView commonLoadingView;

	@NonNull
	public final ImageView ivHeart;

	@NonNull
	public final ImageView ivHeartIndicator;

	/**
	 * Typed as plain View, so the lookup accepts whatever view class sits under
	 * iv_heart_indicator_line.
	 */
	@NonNull
	public final View ivHeartIndicatorLine;

	@NonNull
	public final ConstraintLayout layoutLock;

	@NonNull
	public final LinearLayout layoutResultBpm;

	@NonNull
	public final CardView layoutSpeedRule;

	@NonNull
	public final LinearLayout layoutStatusIndicator;

	@NonNull
	public final TextView resultTitle;

	@NonNull
	public final TextView statusTitle;

	@NonNull
	public final TextView tipsTitle;

	@NonNull
	public final TextView tvBpm;

	@NonNull
	public final TextView tvBpmNum;

	@NonNull
	public final TextView tvMaxBpm;

	@NonNull
	public final TextView tvMinBpm;

	@NonNull
	public final TextView tvResult;

	@NonNull
	public final TextView tvTips;

	/**
	 * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Private so only bind creates instances, and bind calls it only after every lookup returned
	 * non-null, which is what makes the NonNull field annotations hold.
	 */
	private ActivityHeartRateResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnActive,
			@NonNull ImageView btnBack, @NonNull ImageView btnBackLock, @NonNull TextView btnNormal,
			@NonNull TextView btnRest, @NonNull TextView btnUnlock, @NonNull ConstraintLayout btnUnlockCons,
			@NonNull CommonLoadingView commonLoadingView, @NonNull ImageView ivHeart,
			@NonNull ImageView ivHeartIndicator, @NonNull View ivHeartIndicatorLine,
			@NonNull ConstraintLayout layoutLock, @NonNull LinearLayout layoutResultBpm,
			@NonNull CardView layoutSpeedRule, @NonNull LinearLayout layoutStatusIndicator,
			@NonNull TextView resultTitle, @NonNull TextView statusTitle, @NonNull TextView tipsTitle,
			@NonNull TextView tvBpm, @NonNull TextView tvBpmNum, @NonNull TextView tvMaxBpm,
			@NonNull TextView tvMinBpm, @NonNull TextView tvResult, @NonNull TextView tvTips) {
		this.rootView = rootView;
		this.btnActive = btnActive;
		this.btnBack = btnBack;
		this.btnBackLock = btnBackLock;
		this.btnNormal = btnNormal;
		this.btnRest = btnRest;
		this.btnUnlock = btnUnlock;
		this.btnUnlockCons = btnUnlockCons;
		this.commonLoadingView = commonLoadingView;
		this.ivHeart = ivHeart;
		this.ivHeartIndicator = ivHeartIndicator;
		this.ivHeartIndicatorLine = ivHeartIndicatorLine;
		this.layoutLock = layoutLock;
		this.layoutResultBpm = layoutResultBpm;
		this.layoutSpeedRule = layoutSpeedRule;
		this.layoutStatusIndicator = layoutStatusIndicator;
		this.resultTitle = resultTitle;
		this.statusTitle = statusTitle;
		this.tipsTitle = tipsTitle;
		this.tvBpm = tvBpm;
		this.tvBpmNum = tvBpmNum;
		this.tvMaxBpm = tvMaxBpm;
		this.tvMinBpm = tvMinBpm;
		this.tvResult = tvResult;
		this.tvTips = tvTips;
	}

	@NonNull
	public static ActivityHeartRateResultBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first one missing is reported by its resource name.
		int id;
		// id is overwritten before each lookup, so after a break it still names the lookup that
		// failed; for example, if tv_tips is the only absent child, every earlier lookup succeeded
		// and the message names tv_tips.
		missingId: {
			id = R.id.btn_active;
			TextView btnActive = ViewBindings.findChildViewById(rootView, id);
			if (btnActive == null) {
				break missingId;
			}

			id = R.id.btn_back;
			ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
			if (btnBack == null) {
				break missingId;
			}

			id = R.id.btn_back_lock;
			ImageView btnBackLock = ViewBindings.findChildViewById(rootView, id);
			if (btnBackLock == null) {
				break missingId;
			}

			id = R.id.btn_normal;
			TextView btnNormal = ViewBindings.findChildViewById(rootView, id);
			if (btnNormal == null) {
				break missingId;
			}

			id = R.id.btn_rest;
			TextView btnRest = ViewBindings.findChildViewById(rootView, id);
			if (btnRest == null) {
				break missingId;
			}

			id = R.id.btn_unlock;
			TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
			if (btnUnlock == null) {
				break missingId;
			}

			id = R.id.btn_unlock_cons;
			ConstraintLayout btnUnlockCons = ViewBindings.findChildViewById(rootView, id);
			if (btnUnlockCons == null) {
				break missingId;
			}

			id = R.id.common_loading_view;
			CommonLoadingView commonLoadingView = ViewBindings.findChildViewById(rootView, id);
			if (commonLoadingView == null) {
				break missingId;
			}

			id = R.id.iv_heart;
			ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
			if (ivHeart == null) {
				break missingId;
			}

			id = R.id.iv_heart_indicator;
			ImageView ivHeartIndicator = ViewBindings.findChildViewById(rootView, id);
			if (ivHeartIndicator == null) {
				break missingId;
			}

			id = R.id.iv_heart_indicator_line;
			View ivHeartIndicatorLine = ViewBindings.findChildViewById(rootView, id);
			if (ivHeartIndicatorLine == null) {
				break missingId;
			}

			id = R.id.layout_lock;
			ConstraintLayout layoutLock = ViewBindings.findChildViewById(rootView, id);
			if (layoutLock == null) {
				break missingId;
			}

			id = R.id.layout_result_bpm;
			LinearLayout layoutResultBpm = ViewBindings.findChildViewById(rootView, id);
			if (layoutResultBpm == null) {
				break missingId;
			}

			id = R.id.layout_speed_rule;
			CardView layoutSpeedRule = ViewBindings.findChildViewById(rootView, id);
			if (layoutSpeedRule == null) {
				break missingId;
			}

			id = R.id.layout_status_indicator;
			LinearLayout layoutStatusIndicator = ViewBindings.findChildViewById(rootView, id);
			if (layoutStatusIndicator == null) {
				break missingId;
			}

			id = R.id.result_title;
			TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
			if (resultTitle == null) {
				break missingId;
			}

			id = R.id.status_title;
			TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
			if (statusTitle == null) {
				break missingId;
			}

			id = R.id.tips_title;
			TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
			if (tipsTitle == null) {
				break missingId;
			}

			id = R.id.tv_bpm;
			TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
			if (tvBpm == null) {
				break missingId;
			}

			id = R.id.tv_bpm_num;
			TextView tvBpmNum = ViewBindings.findChildViewById(rootView, id);
			if (tvBpmNum == null) {
				break missingId;
			}

			id = R.id.tv_max_bpm;
			TextView tvMaxBpm = ViewBindings.findChildViewById(rootView, id);
			if (tvMaxBpm == null) {
				break missingId;
			}

			id = R.id.tv_min_bpm;
			TextView tvMinBpm = ViewBindings.findChildViewById(rootView, id);
			if (tvMinBpm == null) {
				break missingId;
			}

			id = R.id.tv_result;
			TextView tvResult = ViewBindings.findChildViewById(rootView, id);
			if (tvResult == null) {
				break missingId;
			}

			id = R.id.tv_tips;
			TextView tvTips = ViewBindings.findChildViewById(rootView, id);
			if (tvTips == null) {
				break missingId;
			}

			// The root is cast only after all children are found, so a root that is not a
			// ConstraintLayout throws ClassCastException here instead of the missing-view
			// exception.
			return new ActivityHeartRateResultBinding((ConstraintLayout) rootView, btnActive, btnBack, btnBackLock,
					btnNormal, btnRest, btnUnlock, btnUnlockCons, commonLoadingView, ivHeart, ivHeartIndicator,
					ivHeartIndicatorLine, layoutLock, layoutResultBpm, layoutSpeedRule, layoutStatusIndicator,
					resultTitle, statusTitle, tipsTitle, tvBpm, tvBpmNum, tvMaxBpm, tvMinBpm, tvResult, tvTips);
		}
		// Turns the numeric id back into its package-qualified resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent and no attachment, the root gets no parent layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false, so inflate returns the inflated root itself rather than
		// the parent; parent still supplies layout params when it is non-null.
		View root = inflater.inflate(R.layout.activity_heart_rate_result, parent, false);
		if (attachToParent) {
			// Precondition: parent must be non-null when attachToParent is true, since it is
			// dereferenced here.
			parent.addView(root);
		}
		// The root is already attached before bind runs, so if bind throws, the view stays in
		// parent.
		return bind(root);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the same view that was passed to bind, now typed as ConstraintLayout.
		return rootView;
	}
}
