/*
 * Binds layout_camera_bottom, whose views are inflated straight into a parent supplied by the
 * caller instead of under a root of their own. inflate adds the layout's content to parent and
 * then binds parent, so getRoot returns that parent. Nine children are resolved: confirm, cancel,
 * take, reverse and photo images, three ConstraintLayout containers for the take buttons, the
 * confirm buttons and loading, and a Lottie animation view. bind can also be called directly on
 * any view that already contains these ids.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.future.me.face.R;

public final class LayoutCameraBottomBinding implements ViewBinding {
  /**
   * rootView is typed as a plain View because it is whatever container bind was given, not a node
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cameraCancel;

  @NonNull
  public final ImageView cameraConfirm;

  @NonNull
  public final ConstraintLayout cameraConfirmBtnView;

  @NonNull
  public final ConstraintLayout cameraLoadingView;

  @NonNull
  public final ImageView cameraPhoto;

  @NonNull
  public final ImageView cameraReverse;

  @NonNull
  public final ImageView cameraTake;

  @NonNull
  public final ConstraintLayout cameraTakeBtnView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * The private constructor stores rootView uncast; bind calls it only after all nine lookups have
   * succeeded.
   */
  private LayoutCameraBottomBinding(@NonNull View rootView, @NonNull ImageView cameraCancel,
      @NonNull ImageView cameraConfirm, @NonNull ConstraintLayout cameraConfirmBtnView,
      @NonNull ConstraintLayout cameraLoadingView, @NonNull ImageView cameraPhoto,
      @NonNull ImageView cameraReverse, @NonNull ImageView cameraTake,
      @NonNull ConstraintLayout cameraTakeBtnView, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.cameraCancel = cameraCancel;
    this.cameraConfirm = cameraConfirm;
    this.cameraConfirmBtnView = cameraConfirmBtnView;
    this.cameraLoadingView = cameraLoadingView;
    this.cameraPhoto = cameraPhoto;
    this.cameraReverse = cameraReverse;
    this.cameraTake = cameraTake;
    this.cameraTakeBtnView = cameraTakeBtnView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only this one inflate form, and it always attaches, so a parent is required.
   */
  @NonNull
  public static LayoutCameraBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not check anything at run time, so a null parent is rejected here with a
    // message naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is discarded
    // because binding is done against parent, which now holds the inflated views.
    inflater.inflate(R.layout.layout_camera_bottom, parent);
    // Binding the parent means bind also searches any views parent already held. A matching id
    // among them can be returned ahead of the newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static LayoutCameraBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in field order from camera_cancel to lottie_view. The first null breaks out with
    // id set to that view's id, and the remaining ids are never checked.
    missingId: {
      id = R.id.camera_cancel;
      ImageView cameraCancel = ViewBindings.findChildViewById(rootView, id);
      if (cameraCancel == null) {
        break missingId;
      }

      id = R.id.camera_confirm;
      ImageView cameraConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cameraConfirm == null) {
        break missingId;
      }

      id = R.id.camera_confirm_btn_view;
      ConstraintLayout cameraConfirmBtnView = ViewBindings.findChildViewById(rootView, id);
      if (cameraConfirmBtnView == null) {
        break missingId;
      }

      id = R.id.camera_loading_view;
      ConstraintLayout cameraLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (cameraLoadingView == null) {
        break missingId;
      }

      id = R.id.camera_photo;
      ImageView cameraPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraPhoto == null) {
        break missingId;
      }

      id = R.id.camera_reverse;
      ImageView cameraReverse = ViewBindings.findChildViewById(rootView, id);
      if (cameraReverse == null) {
        break missingId;
      }

      id = R.id.camera_take;
      ImageView cameraTake = ViewBindings.findChildViewById(rootView, id);
      if (cameraTake == null) {
        break missingId;
      }

      id = R.id.camera_take_btn_view;
      ConstraintLayout cameraTakeBtnView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTakeBtnView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // No cast is made, so bind accepts any View. If it is not a ViewGroup, the child lookups
      // find nothing and the first id, camera_cancel, is the one reported.
      return new LayoutCameraBottomBinding(rootView, cameraCancel, cameraConfirm,
          cameraConfirmBtnView, cameraLoadingView, cameraPhoto, cameraReverse, cameraTake,
          cameraTakeBtnView, lottieView);
    }
    // This resolves the failing id to its full resource name, for example one ending in
    // id/lottie_view when only the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
