/*
 * Wraps the item_change_record_cancel layout in a binding that holds its LinearLayout root, one
 * RelativeLayout and ten TextViews as final fields. The inflate overloads inflate the layout,
 * optionally attach it to a parent and pass it to bind. bind resolves all eleven children in field
 * order and builds the binding only when every one was found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemChangeRecordCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPreStartTime;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrLabel;

  @NonNull
  public final TextView tvCabinetNum;

  @NonNull
  public final TextView tvCancelLabel;

  @NonNull
  public final TextView tvChangeStartTime;

  @NonNull
  public final TextView tvPackageMoney;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPreCancelTime;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so construction goes through bind. bind passes the eleven children
   * positionally in the same order as these parameters, and most of them are TextViews.
   */
  private ItemChangeRecordCancelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPreStartTime, @NonNull TextView tvAddr,
      @NonNull TextView tvAddrLabel, @NonNull TextView tvCabinetNum,
      @NonNull TextView tvCancelLabel, @NonNull TextView tvChangeStartTime,
      @NonNull TextView tvPackageMoney, @NonNull TextView tvPackageName,
      @NonNull TextView tvPreCancelTime, @NonNull TextView tvPreTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlPreStartTime = rlPreStartTime;
    this.tvAddr = tvAddr;
    this.tvAddrLabel = tvAddrLabel;
    this.tvCabinetNum = tvCabinetNum;
    this.tvCancelLabel = tvCancelLabel;
    this.tvChangeStartTime = tvChangeStartTime;
    this.tvPackageMoney = tvPackageMoney;
    this.tvPackageName = tvPackageName;
    this.tvPreCancelTime = tvPreCancelTime;
    this.tvPreTime = tvPreTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeRecordCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeRecordCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from it
    // without attaching the view. The addView below handles attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_record_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeRecordCancelBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and throw.
    int id;
    // Eleven lookups run in field order, and findViewById searches the root and every descendant.
    // For example, if tv_addr and tv_title are both absent, the exception names tv_addr, since the
    // tv_title lookup is never reached.
    missingId: {
      id = R.id.rl_pre_start_time;
      RelativeLayout rlPreStartTime = rootView.findViewById(id);
      if (rlPreStartTime == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr_label;
      TextView tvAddrLabel = rootView.findViewById(id);
      if (tvAddrLabel == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_num;
      TextView tvCabinetNum = rootView.findViewById(id);
      if (tvCabinetNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel_label;
      TextView tvCancelLabel = rootView.findViewById(id);
      if (tvCancelLabel == null) {
        break missingId;
      }

      id = R.id.tv_change_start_time;
      TextView tvChangeStartTime = rootView.findViewById(id);
      if (tvChangeStartTime == null) {
        break missingId;
      }

      id = R.id.tv_package_money;
      TextView tvPackageMoney = rootView.findViewById(id);
      if (tvPackageMoney == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_pre_cancel_time;
      TextView tvPreCancelTime = rootView.findViewById(id);
      if (tvPreCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_pre_time;
      TextView tvPreTime = rootView.findViewById(id);
      if (tvPreTime == null) {
        break missingId;
      }

      // tv_title is also looked up by other bindings. That works because each search runs only
      // under its own rootView, so the same int finds this layout's title view.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Swapping two TextView arguments here would still compile but would wire the wrong views,
      // so this argument list must stay aligned with the constructor. The root cast throws
      // ClassCastException if the top-level view is not a LinearLayout.
      return new ItemChangeRecordCancelBinding((LinearLayout) rootView, rlPreStartTime, tvAddr,
          tvAddrLabel, tvCabinetNum, tvCancelLabel, tvChangeStartTime, tvPackageMoney,
          tvPackageName, tvPreCancelTime, tvPreTime, tvTitle);
    }
    // The numeric id is resolved to its package:type/entry name, so the message points at the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
