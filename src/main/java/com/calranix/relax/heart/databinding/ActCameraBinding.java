/*
 * Holds typed references to the views of the act_camera layout, so callers can use them without
 * their own id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each of the six required children by id and creates the instance only when all of them
 * exist. If one is absent, it throws and names the first missing id. Every reference is final and
 * set once in the private constructor, so an instance always holds a complete set of views.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.common.views.ZoomImageView;
import com.calranix.relax.heart.views.CameraBottomView;
import com.future.me.face.R;

public final class ActCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraBottomView cameraBottomLayout;

  @NonNull
  public final ImageView cameraFrameView;

  @NonNull
  public final ImageView cameraPalmView;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ZoomImageView ivCoverZoomView;

  private ActCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraBottomView cameraBottomLayout, @NonNull ImageView cameraFrameView,
      @NonNull ImageView cameraPalmView, @NonNull PreviewView cameraPreviewView,
      @NonNull ImageView ivBack, @NonNull ZoomImageView ivCoverZoomView) {
    this.rootView = rootView;
    this.cameraBottomLayout = cameraBottomLayout;
    this.cameraFrameView = cameraFrameView;
    this.cameraPalmView = cameraPalmView;
    this.cameraPreviewView = cameraPreviewView;
    this.ivBack = ivBack;
    this.ivCoverZoomView = ivCoverZoomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated standalone: its layout_* attributes have no parent
    // to resolve against, and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labelled block therefore
    // leaves id at the first view not found, checked in the order below, and skips the return.
    missingId: {
      id = R.id.camera_bottom_layout;
      CameraBottomView cameraBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraBottomLayout == null) {
        break missingId;
      }

      id = R.id.camera_frame_view;
      ImageView cameraFrameView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameView == null) {
        break missingId;
      }

      id = R.id.camera_palm_view;
      ImageView cameraPalmView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPalmView == null) {
        break missingId;
      }

      id = R.id.camera_preview_view;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover_zoom_view;
      ZoomImageView ivCoverZoomView = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverZoomView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActCameraBinding((ConstraintLayout) rootView, cameraBottomLayout, cameraFrameView,
          cameraPalmView, cameraPreviewView, ivBack, ivCoverZoomView);
    }
    // Example: if camera_frame_view is absent, the first lookup passes and the second breaks. The
    // message then carries the full resource name of camera_frame_view, as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
