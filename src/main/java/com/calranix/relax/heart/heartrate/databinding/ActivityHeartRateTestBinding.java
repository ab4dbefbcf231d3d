/*
 * Binds the activity_heart_rate_test layout's children, including three custom heart-rate views,
 * to typed final fields. inflate builds that layout, optionally adds it to a parent, and hands the
 * root to bind. bind resolves each child by id in a fixed order and calls the private constructor
 * only when all of them were found. The first absent child stops the lookup and triggers a
 * NullPointerException naming its resource, so no partly filled binding is returned. bind casts
 * the root to ConstraintLayout, so the layout's top view must be one.
 */
package com.calranix.relax.heart.heartrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.heartrate.view.HeartRateLineView;
import com.calranix.relax.heart.heartrate.view.HeartRateLoadingView;
import com.calranix.relax.heart.heartrate.view.HeartTextureView;
import com.future.me.face.R;

/**
 * Fields are final and set once, so the binding always refers to the tree passed to bind; the
 * custom-typed fields let callers reach those views' own methods without casting.
 */
public final class ActivityHeartRateTestBinding implements ViewBinding {
	/**
	 * Declared as plain View, so any view class under bg_view_bottom satisfies the lookup.
	 */
	@NonNull
	public final View bgViewBottom;

	@NonNull
	public final ImageView btnBack;

	@NonNull
	public final CardView cardHeartRate;

	/**
	 * The generic lookup is assigned straight to this custom type, so a different class under
	 * heart_rate_line_view throws ClassCastException rather than the missing-view exception.
	 */
	@NonNull
	public final HeartRateLineView heartRateLineView;

	@NonNull
	public final HeartRateLoadingView heartRateLoading;

	@NonNull
	public final HeartTextureView heartRateView;

	/**
	 * Typed as FrameLayout, so the layout must place a FrameLayout or a subclass under
	 * id_ad_banner_layout.
	 */
	@NonNull
	public final FrameLayout idAdBannerLayout;

	@NonNull
	public final ImageView imageLineDone;

	@NonNull
	public final ImageView imageLineDone2;

	@NonNull
	public final ImageView imageTipsDone;

	@NonNull
	public final ImageView imageTipsDone2;

	@NonNull
	public final ImageView imageTipsDone3;

	@NonNull
	public final ImageView ivHeart;

	@NonNull
	public final LinearLayout layoutBottomLoading;

	@NonNull
	public final TextView tvBpmNum;

	@NonNull
	public final TextView tvTips1;

	@NonNull
	public final TextView tvTips2;

	@NonNull
	public final TextView tvTips3;

	/**
	 * Private, and reachable only through getRoot as the ViewBinding interface requires.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Only bind calls this, after every lookup returned non-null, so no field is ever null.
	 */
	private ActivityHeartRateTestBinding(@NonNull ConstraintLayout rootView, @NonNull View bgViewBottom,
			@NonNull ImageView btnBack, @NonNull CardView cardHeartRate,
			@NonNull HeartRateLineView heartRateLineView, @NonNull HeartRateLoadingView heartRateLoading,
			@NonNull HeartTextureView heartRateView, @NonNull FrameLayout idAdBannerLayout,
			@NonNull ImageView imageLineDone, @NonNull ImageView imageLineDone2,
			@NonNull ImageView imageTipsDone, @NonNull ImageView imageTipsDone2,
			@NonNull ImageView imageTipsDone3, @NonNull ImageView ivHeart,
			@NonNull LinearLayout layoutBottomLoading, @NonNull TextView tvBpmNum, @NonNull TextView tvTips1,
			@NonNull TextView tvTips2, @NonNull TextView tvTips3) {
		this.rootView = rootView;
		this.bgViewBottom = bgViewBottom;
		this.btnBack = btnBack;
		this.cardHeartRate = cardHeartRate;
		this.heartRateLineView = heartRateLineView;
		this.heartRateLoading = heartRateLoading;
		this.heartRateView = heartRateView;
		this.idAdBannerLayout = idAdBannerLayout;
		this.imageLineDone = imageLineDone;
		this.imageLineDone2 = imageLineDone2;
		this.imageTipsDone = imageTipsDone;
		this.imageTipsDone2 = imageTipsDone2;
		this.imageTipsDone3 = imageTipsDone3;
		this.ivHeart = ivHeart;
		this.layoutBottomLoading = layoutBottomLoading;
		this.tvBpmNum = tvBpmNum;
		this.tvTips1 = tvTips1;
		this.tvTips2 = tvTips2;
		this.tvTips3 = tvTips3;
	}

	@NonNull
	public static ActivityHeartRateTestBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first one missing is reported by its resource name.
		int id;
		// id is updated before each lookup, so it still holds the failing id after a break; if
		// tv_tips3 is the only absent child, every earlier lookup succeeded and the message names
		// tv_tips3.
		missingId: {
			id = R.id.bg_view_bottom;
			View bgViewBottom = ViewBindings.findChildViewById(rootView, id);
			if (bgViewBottom == null) {
				break missingId;
			}

			id = R.id.btn_back;
			ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
			if (btnBack == null) {
				break missingId;
			}

			id = R.id.card_heart_rate;
			CardView cardHeartRate = ViewBindings.findChildViewById(rootView, id);
			if (cardHeartRate == null) {
				break missingId;
			}

			id = R.id.heart_rate_line_view;
			HeartRateLineView heartRateLineView = ViewBindings.findChildViewById(rootView, id);
			if (heartRateLineView == null) {
				break missingId;
			}

			id = R.id.heart_rate_loading;
			HeartRateLoadingView heartRateLoading = ViewBindings.findChildViewById(rootView, id);
			if (heartRateLoading == null) {
				break missingId;
			}

			id = R.id.heart_rate_view;
			HeartTextureView heartRateView = ViewBindings.findChildViewById(rootView, id);
			if (heartRateView == null) {
				break missingId;
			}

			id = R.id.id_ad_banner_layout;
			FrameLayout idAdBannerLayout = ViewBindings.findChildViewById(rootView, id);
			if (idAdBannerLayout == null) {
				break missingId;
			}

			id = R.id.image_line_done;
			ImageView imageLineDone = ViewBindings.findChildViewById(rootView, id);
			if (imageLineDone == null) {
				break missingId;
			}

			id = R.id.image_line_done2;
			ImageView imageLineDone2 = ViewBindings.findChildViewById(rootView, id);
			if (imageLineDone2 == null) {
				break missingId;
			}

			id = R.id.image_tips_done;
			ImageView imageTipsDone = ViewBindings.findChildViewById(rootView, id);
			if (imageTipsDone == null) {
				break missingId;
			}

			id = R.id.image_tips_done2;
			ImageView imageTipsDone2 = ViewBindings.findChildViewById(rootView, id);
			if (imageTipsDone2 == null) {
				break missingId;
			}

			id = R.id.image_tips_done3;
			ImageView imageTipsDone3 = ViewBindings.findChildViewById(rootView, id);
			if (imageTipsDone3 == null) {
				break missingId;
			}

			id = R.id.iv_heart;
			ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
			if (ivHeart == null) {
				break missingId;
			}

			id = R.id.layout_bottom_loading;
			LinearLayout layoutBottomLoading = ViewBindings.findChildViewById(rootView, id);
			if (layoutBottomLoading == null) {
				break missingId;
			}

			id = R.id.tv_bpm_num;
			TextView tvBpmNum = ViewBindings.findChildViewById(rootView, id);
			if (tvBpmNum == null) {
				break missingId;
			}

			id = R.id.tv_tips1;
			TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
			if (tvTips1 == null) {
				break missingId;
			}

			id = R.id.tv_tips2;
			TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
			if (tvTips2 == null) {
				break missingId;
			}

			id = R.id.tv_tips3;
			TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
			if (tvTips3 == null) {
				break missingId;
			}

			// The root is cast last, so a root that is not a ConstraintLayout fails here with
			// ClassCastException only when all children exist.
			return new ActivityHeartRateTestBinding((ConstraintLayout) rootView, bgViewBottom, btnBack, cardHeartRate,
					heartRateLineView, heartRateLoading, heartRateView, idAdBannerLayout, imageLineDone, imageLineDone2,
					imageTipsDone, imageTipsDone2, imageTipsDone3, ivHeart, layoutBottomLoading, tvBpmNum, tvTips1,
					tvTips2, tvTips3);
		}
		// Maps the numeric id to its package-qualified resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityHeartRateTestBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root is neither attached nor given parent layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the return value the inflated root rather than the parent, which
		// bind needs; parent only supplies layout params.
		View root = inflater.inflate(R.layout.activity_heart_rate_test, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true, because it is dereferenced
			// here.
			parent.addView(root);
		}
		// Attachment happens first, so a bind failure leaves the root already added to parent.
		return bind(root);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the root given to bind, typed as ConstraintLayout.
		return rootView;
	}
}
