/*
 * Gives typed access to the four required views of the act_face_analyzer layout. inflate creates
 * the hierarchy, and bind finds each view by id under the root. bind returns a fully populated
 * binding, or throws naming the first view it could not find.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calranix.relax.heart.views.CameraBottomView;
import com.calranix.relax.heart.views.FaceDrawView;
import com.future.me.face.R;

public final class ActFaceAnalyzerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the root to be a ConstraintLayout because it casts to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView analyzerImage;

  @NonNull
  public final CameraBottomView bottomView;

  @NonNull
  public final FaceDrawView facePointView;

  @NonNull
  public final ImageView ivBack;

  private ActFaceAnalyzerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView analyzerImage, @NonNull CameraBottomView bottomView,
      @NonNull FaceDrawView facePointView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.analyzerImage = analyzerImage;
    this.bottomView = bottomView;
    this.facePointView = facePointView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFaceAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFaceAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.act_face_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFaceAnalyzerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break here leaves id at the first missing view,
    // in the order analyzer_image, bottom_view, face_point_view, iv_back.
    missingId: {
      id = R.id.analyzer_image;
      ImageView analyzerImage = ViewBindings.findChildViewById(rootView, id);
      if (analyzerImage == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      CameraBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.face_point_view;
      FaceDrawView facePointView = ViewBindings.findChildViewById(rootView, id);
      if (facePointView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Only reached when all four views were found, which is what makes every field non-null.
      return new ActFaceAnalyzerBinding((ConstraintLayout) rootView, analyzerImage, bottomView,
          facePointView, ivBack);
    }
    // Example: if face_point_view is missing, two lookups pass and the third breaks, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
