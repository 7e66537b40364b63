/*
 * Wraps the main_activity_enterprise_audit layout in one object that holds its root
 * ConstraintLayout and five typed child views, among them a RecyclerView and a NetworkLayout from
 * the wswidget package. The inflate overloads build the tree and pass it to bind. bind resolves
 * every child by id before it constructs anything, and one absent child makes it throw, so callers
 * get either a fully populated binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;
import com.pellatia.wswidget.NetworkLayout;

public final class MainActivityEnterpriseAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView auditRecycle;

  @NonNull
  public final ImageView ivAuditStatus;

  @NonNull
  public final ImageView ivHistoryRecord;

  /**
   * If the view with this id is not a NetworkLayout, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView tvAuditResult;

  private MainActivityEnterpriseAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView auditRecycle, @NonNull ImageView ivAuditStatus,
      @NonNull ImageView ivHistoryRecord, @NonNull NetworkLayout networkLayout,
      @NonNull TextView tvAuditResult) {
    this.rootView = rootView;
    this.auditRecycle = auditRecycle;
    this.ivAuditStatus = ivAuditStatus;
    this.ivHistoryRecord = ivHistoryRecord;
    this.networkLayout = networkLayout;
    this.tvAuditResult = tvAuditResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityEnterpriseAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ width and height attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityEnterpriseAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_enterprise_audit, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityEnterpriseAuditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run from audit_recycle first to tv_audit_result last. If network_layout is the only
    // absent view, the three lookups before it succeed and the error names network_layout.
    missingId: {
      id = R.id.audit_recycle;
      RecyclerView auditRecycle = ViewBindings.findChildViewById(rootView, id);
      if (auditRecycle == null) {
        break missingId;
      }

      id = R.id.iv_audit_status;
      ImageView ivAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditStatus == null) {
        break missingId;
      }

      id = R.id.iv_history_record;
      ImageView ivHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryRecord == null) {
        break missingId;
      }

      id = R.id.network_layout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.tv_audit_result;
      TextView tvAuditResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditResult == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MainActivityEnterpriseAuditBinding((ConstraintLayout) rootView, auditRecycle,
          ivAuditStatus, ivHistoryRecord, networkLayout, tvAuditResult);
    }
    // Turns the failing numeric id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
