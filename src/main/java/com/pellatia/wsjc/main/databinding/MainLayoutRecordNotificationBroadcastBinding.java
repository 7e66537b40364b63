/*
 * Gives typed access to the record notification broadcast layout, a ConstraintLayout root with two
 * ImageViews and a TextView. inflate builds the view tree and passes its root to bind. bind looks
 * up the children in a fixed order and stops at the first one absent, so the thrown message names
 * just that id even when later ones are missing too.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainLayoutRecordNotificationBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHintBroadcast;

  @NonNull
  public final ImageView ivNextBroadcast;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout llTopNotificationBroadcast;

  @NonNull
  public final TextView tvHintBroadcast;

  private MainLayoutRecordNotificationBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHintBroadcast, @NonNull ImageView ivNextBroadcast,
      @NonNull ConstraintLayout llTopNotificationBroadcast, @NonNull TextView tvHintBroadcast) {
    this.rootView = rootView;
    this.ivHintBroadcast = ivHintBroadcast;
    this.ivNextBroadcast = ivNextBroadcast;
    this.llTopNotificationBroadcast = llTopNotificationBroadcast;
    this.tvHintBroadcast = tvHintBroadcast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutRecordNotificationBroadcastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutRecordNotificationBroadcastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root; a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.main_layout_record_notification_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutRecordNotificationBroadcastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_hint_broadcast;
      ImageView ivHintBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivHintBroadcast == null) {
        break missingId;
      }

      id = R.id.iv_next_broadcast;
      ImageView ivNextBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBroadcast == null) {
        break missingId;
      }

      // The root is this view, so it needs no lookup and id is not reassigned. A root that is not
      // a ConstraintLayout fails here with ClassCastException instead of the missing-id error.
      ConstraintLayout llTopNotificationBroadcast = (ConstraintLayout) rootView;

      id = R.id.tv_hint_broadcast;
      TextView tvHintBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBroadcast == null) {
        break missingId;
      }

      return new MainLayoutRecordNotificationBroadcastBinding((ConstraintLayout) rootView,
          ivHintBroadcast, ivNextBroadcast, llTopNotificationBroadcast, tvHintBroadcast);
    }
    // For example, if both ImageViews are found but tv_hint_broadcast is not, id still holds
    // R.id.tv_hint_broadcast and the message ends with its package:id/tv_hint_broadcast name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
