/*
 * Binds a layout whose LinearLayout root holds four LinearLayout entries: aging, paint, palm and
 * rate. inflate builds the tree and optionally attaches it to a parent; bind finds the four
 * entries by id in that order and returns the binding only when all four exist, otherwise naming
 * the first absent id in a NullPointerException. getRoot gives back the root LinearLayout that
 * bind was handed.
 */
package com.calranix.relax.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.future.me.face.R;

public final class ViewPermanentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationAging;

  @NonNull
  public final LinearLayout notificationPaint;

  @NonNull
  public final LinearLayout notificationPalm;

  @NonNull
  public final LinearLayout notificationRate;

  private ViewPermanentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationAging, @NonNull LinearLayout notificationPaint,
      @NonNull LinearLayout notificationPalm, @NonNull LinearLayout notificationRate) {
    this.rootView = rootView;
    this.notificationAging = notificationAging;
    this.notificationPaint = notificationPaint;
    this.notificationPalm = notificationPalm;
    this.notificationRate = notificationRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermanentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermanentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that addView below is the only attaching step; parent, when given,
    // just supplies layout parameters.
    View root = inflater.inflate(R.layout.view_permanent_notification, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermanentNotificationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order sets which id is reported: with notification_paint and notification_rate both
    // missing, the break comes at notification_paint and the message names it.
    missingId: {
      id = R.id.notification_aging;
      LinearLayout notificationAging = ViewBindings.findChildViewById(rootView, id);
      if (notificationAging == null) {
        break missingId;
      }

      id = R.id.notification_paint;
      LinearLayout notificationPaint = ViewBindings.findChildViewById(rootView, id);
      if (notificationPaint == null) {
        break missingId;
      }

      id = R.id.notification_palm;
      LinearLayout notificationPalm = ViewBindings.findChildViewById(rootView, id);
      if (notificationPalm == null) {
        break missingId;
      }

      id = R.id.notification_rate;
      LinearLayout notificationRate = ViewBindings.findChildViewById(rootView, id);
      if (notificationRate == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ViewPermanentNotificationBinding((LinearLayout) rootView, notificationAging,
          notificationPaint, notificationPalm, notificationRate);
    }
    // Maps the id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
