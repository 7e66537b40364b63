/*
 * Binds the adapter_item_custom_message_online_service_work_order layout, a ConstraintLayout root
 * with five TextViews, to typed fields. inflate produces the tree and delegates to bind. bind
 * treats the root as layoutOrder, requires every TextView, and throws NullPointerException with
 * the resource name of the first missing one. getRoot and layoutOrder return the same object.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

/**
 * Holds view references only, filled once by the private constructor that bind calls after every
 * lookup succeeds.
 */
public final class AdapterItemCustomMessageOnlineServiceWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private AdapterItemCustomMessageOnlineServiceWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOrder, @NonNull TextView tvContent,
      @NonNull TextView tvOrderNum, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layoutOrder = layoutOrder;
    this.tvContent = tvContent;
    this.tvOrderNum = tvOrderNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCustomMessageOnlineServiceWorkOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomMessageOnlineServiceWorkOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches instead. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_custom_message_online_service_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomMessageOnlineServiceWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any null lookup into a jump to the exception code, with id holding
    // the ID that failed.
    missingId: {
      // The root is cast rather than looked up, so this step throws ClassCastException for a
      // non-ConstraintLayout root and never takes the break.
      ConstraintLayout layoutOrder = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new AdapterItemCustomMessageOnlineServiceWorkOrderBinding((ConstraintLayout) rootView,
          layoutOrder, tvContent, tvOrderNum, tvStatus, tvTitle, tvType);
    }
    // Example: if tv_content and tv_order_num are found but tv_status is not, id is R.id.tv_status
    // at the break, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
